/*
 * Requests an OTP for the phone and country code, using the given mode or else the view model's
 * current one.
 */
package app.otp

import app.dispatch.OtpResultHelper2
import app.repository.AuthRepositoryImpl
import com.zenretix.customer.feature.otp.OtpViewModel
import com.zenretix.domain.type.models.auth.login.OTPMode
import com.zenretix.domain.type.models.auth.login.OTPPayload

internal suspend fun sendOtpCoroutine(
    mode: OTPMode?,
    model: OtpViewModel,
    phone: String,
    countryCode: String,
) {
    // When mode is null, the flow's current value is used; if that is also null, the cast throws.
    val otpMode = mode
        ?: (model.otpModeFlow.value as OTPMode)
    // The same resolved mode goes into the payload and to OtpResultHelper2, while failures reach
    // OtpResultHandler2 in mode 0.
    val payload = OTPPayload(phone, countryCode, otpMode)
    (model.authRepository as AuthRepositoryImpl)
        .requestOtp(payload)
        .fold(
            OtpResultHandler2(model, 0),
            OtpResultHelper2(28, model, otpMode),
        )
}
