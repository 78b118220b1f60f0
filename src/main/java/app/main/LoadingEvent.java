/*
 * A field-less MainViewEvent, reached through its one shared INSTANCE.
 */
package app.main;

public final class LoadingEvent extends MainViewEvent {
    public static final LoadingEvent INSTANCE = new LoadingEvent();
}
