/* Stand-in: a library internal that R8 merged into app.router.RouterReceiver; no package serves it under this name. Only the members RouterReceiver touches. */
package app.messaging;

import android.content.Context;

/** A push service's sync task waiting for the connection. */
public abstract class SyncTarget {
    public final FirebaseMessaging messaging;

    protected SyncTarget(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    public abstract boolean isDeviceConnected();

    /** The push service as the sync task holds it: its context, and the sync started again. */
    public static final class FirebaseMessaging {
        public final Context b;

        public FirebaseMessaging(Context context) {
            this.b = context;
        }

        public static void b(SyncTarget target, long delaySeconds) {
        }
    }
}
