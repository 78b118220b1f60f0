package login;

/**
 * Parent of the login screen's states and events emitted by LoginViewModel.
 */
public abstract class LoginState {
}
