package com.quamera.nofsdk.pin;

import android.util.Log;

/**
 * Stand-in for the NETS SDK's logger, which the first commit lacks: only the members its sources
 * call, written to Android's log.
 */
public final class Logger {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, Throwable error) {
        Log.d(tag, String.valueOf(error), error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
