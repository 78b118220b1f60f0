package app.register;

/**
 * Parent of the new user form's states: Idle, ButtonState, EmailValidation and ErrorMessage.
 */
public abstract class NewUserState {
}
