package app.otp;

/**
 * Parent of the OTP screen's resend-countdown states: OtpIdleState and OtpActiveState.
 */
public abstract class OtpState {
}
