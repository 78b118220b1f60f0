/*
 * A field-less MainViewEvent, always used through its one INSTANCE.
 */
package app.main;

public final class RetryEvent extends MainViewEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
