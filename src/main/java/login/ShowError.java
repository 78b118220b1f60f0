package login;

/**
 * A login error whose message the screen shows.
 */
public final class ShowError extends LoginState {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }
}
