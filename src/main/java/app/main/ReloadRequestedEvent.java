/*
 * A field-less MainViewEvent, used only through its shared INSTANCE.
 */
package app.main;

public final class ReloadRequestedEvent extends MainViewEvent {
    public static final ReloadRequestedEvent INSTANCE = new ReloadRequestedEvent();
}
