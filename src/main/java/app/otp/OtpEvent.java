package app.otp;

/**
 * Parent of the one-off outcomes OtpViewModel emits: OtpVerified, OtpCreateProfile, OtpLinkSocial
 * and OtpError.
 */
public abstract class OtpEvent {
}
