package com.quamera.nofsdk.pin;

/**
 * Stand-in for the NETS SDK's job scheduler (not in the first commit): only the listener type
 * that ReplenishTokenListener implements. No job runs here.
 */
public final class JobScheduler {

    public interface JobListener {
        void onCompleted();
    }
}
