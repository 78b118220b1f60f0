package app.login.social;

/**
 * Parent of the outcomes SocialLoginWithMobileViewModel emits: LoadingState and ErrorResult.
 */
public abstract class LoginResult {
}
