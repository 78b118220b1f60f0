/* Stand-in: a library internal that R8 merged into app.router.RouterReceiver; no package serves it under this name. Only the members RouterReceiver touches. */
package app.requests;

/** An image loader's requests, restarted when the connection comes back. */
public interface RequestRegistry {
    void restartRequests();
}
