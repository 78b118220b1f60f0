/* Stand-in: a library internal that R8 merged into app.router.RouterReceiver; no package serves it under this name. Only the members RouterReceiver touches. */
package app.ui3;

/** An image loader's request manager and its requests. */
public final class GlideRequestHandler {
    public final Object requestManager;
    public final Object requestRegistry;

    public GlideRequestHandler(Object requestManager, Object requestRegistry) {
        this.requestManager = requestManager;
        this.requestRegistry = requestRegistry;
    }
}
