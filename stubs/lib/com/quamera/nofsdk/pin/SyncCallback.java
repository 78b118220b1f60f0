package com.quamera.nofsdk.pin;

/** Stand-in for the NETS SDK's device-check callback (not in the first commit). */
public interface SyncCallback {
    void onFinished();
}
