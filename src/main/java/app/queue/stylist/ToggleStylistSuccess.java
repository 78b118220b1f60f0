/*
 * Shared success event that carries no data, so the single INSTANCE serves every use.
 */
package app.queue.stylist;

public final class ToggleStylistSuccess extends StylistEvent {
    public static final ToggleStylistSuccess INSTANCE = new ToggleStylistSuccess();
}
