package app.login.changemobile;

/**
 * Parent of the change-mobile outcomes ChangeMobileViewModel emits: SuccessResult and ErrorResult.
 */
public abstract class ChangeMobileResult {
}
