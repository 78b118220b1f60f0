package login;

/**
 * Login finished with no further step. Carries no data: compare against INSTANCE.
 */
public final class LoginCompleted extends LoginState {
    public static final LoginCompleted INSTANCE = new LoginCompleted();
}
