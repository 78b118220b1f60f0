/*
 * A field-less MainViewEvent, used through its one shared INSTANCE.
 */
package app.main;

public final class DialogDismissedEvent extends MainViewEvent {
    public static final DialogDismissedEvent INSTANCE = new DialogDismissedEvent();
}
