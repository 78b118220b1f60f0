package com.quamera.nofsdk.request;

import android.content.Context;

/**
 * Stand-in for the NETS SDK's wrapper of V-Key VGuard (device security scan; not served): only the
 * members its sources call. No scan runs, so SyncBase.STAT stays pending and a waiting
 * SyncStarter ends with its time-out.
 */
public final class VGuardService {

    public static void initialize(Context context) {
    }

    public static void onActivityResumed(SyncBase syncBase) {
    }

    public static void onActivityPaused() {
    }
}
