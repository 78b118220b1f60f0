/* Stand-in: a library internal that R8 merged into app.router.RouterReceiver; no package serves it under this name. Only the members RouterReceiver touches. */
package app.logfilter;

import android.util.Log;

public final class DebugLogger {
    public static void logd(String tag, String message) {
        Log.d(tag, message);
    }
}
