/*
 * A field-less MainViewEvent, shared through its single INSTANCE.
 */
package app.main;

public final class RefreshEvent extends MainViewEvent {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
