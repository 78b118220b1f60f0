/*
 * Holds a tracker and owner fixed at construction and a replaceable listener, plus a static
 * instance slot and a static LoadingState shared across all holders.
 */
package app.login;

import state.LoadingState;
import tracking.Tracker;

public final class SessionHolder {
    /**
     * Static and mutable; nothing in this class assigns it.
     */
    public static SessionHolder instance;
    public static final LoadingState lock = new LoadingState();
    public Callback listener;
    public final Tracker tracker;
    public final Owner owner;

    public SessionHolder(Tracker tracker, Owner owner) {
        this.tracker = tracker;
        this.owner = owner;
    }
}
