package otp

import app.otp.OtpState

/** The OTP screen's state after a code was refused: the input shows the error styling and message. */
object OtpErrorState : OtpState()
