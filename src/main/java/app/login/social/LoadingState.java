package app.login.social;

/**
 * The OTP was requested for the social sign-up's mobile number. Carries no data: compare against
 * INSTANCE.
 */
public final class LoadingState extends LoginResult {
    public static final LoadingState INSTANCE = new LoadingState();
}
