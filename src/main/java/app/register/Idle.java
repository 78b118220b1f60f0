package app.register;

/**
 * Singleton state of the new user form.
 */
public final class Idle extends NewUserState {
    /**
     * One shared instance; this class declares no equals or hashCode of its own.
     */
    public static final Idle INSTANCE = new Idle();
}
