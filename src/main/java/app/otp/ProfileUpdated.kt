package app.otp

/**
 * The profile update that waited for this OTP went through.
 */
object ProfileUpdated : OtpEvent()
