/* Stand-in: a library internal that R8 merged into app.router.RouterReceiver; no package serves it under this name. Only the members RouterReceiver touches. */
package app.networktype;

/** A media library's listener for the network type; keeps the last type reported. */
public class NetworkTypeReporter {
    public int networkType;

    public static void dispatch(int networkType, NetworkTypeReporter reporter) {
        reporter.networkType = networkType;
    }
}
