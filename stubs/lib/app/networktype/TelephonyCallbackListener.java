/* Stand-in: a library internal that R8 merged into app.router.RouterReceiver; no package serves it under this name. Only the members RouterReceiver touches. */
package app.networktype;

import android.telephony.TelephonyCallback;

/** Asks the telephony service for the network type on behalf of a reporter. */
public final class TelephonyCallbackListener extends TelephonyCallback {
    public final NetworkTypeReporter reporter;

    public TelephonyCallbackListener(NetworkTypeReporter reporter) {
        this.reporter = reporter;
    }
}
