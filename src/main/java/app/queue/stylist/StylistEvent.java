package app.queue.stylist;

/**
 * Parent of what ChooseMyStylistViewModel emits: StylistsResult, ToggleStylistSuccess and
 * ToggleStylistFailure.
 */
public abstract class StylistEvent {
}
