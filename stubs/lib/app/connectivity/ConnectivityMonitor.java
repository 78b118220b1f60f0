/* Stand-in: a library internal that R8 merged into app.router.RouterReceiver; no package serves it under this name. Only the members RouterReceiver touches. */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.ui3.GlideRequestHandler;

/** An image loader's view of the connection. */
public final class ConnectivityMonitor {
    public boolean connected;
    public final GlideRequestHandler listener;

    public ConnectivityMonitor(GlideRequestHandler listener) {
        this.listener = listener;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
