package com.quamera.nofsdk.pin;

import com.quamera.nofsdk.request.NofService;

/**
 * Stand-in for the NETS SDK's debug logger, which the first commit lacks: only the member its
 * sources call. A labelled value is logged only while the SDK is set debuggable.
 */
public final class DebugLogger {

    public static void log(String label, String value, String tag) {
        if (NofService.isSdkDebuggable()) {
            Logger.log(tag, label + value);
        }
    }
}
