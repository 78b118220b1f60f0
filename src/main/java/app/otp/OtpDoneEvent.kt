package app.otp

/**
 * The account behind this OTP is gone (delete-account OTP verified) and the stored preferences are
 * cleared; the screen refreshes the main view model.
 */
object OtpDoneEvent : OtpEvent()
