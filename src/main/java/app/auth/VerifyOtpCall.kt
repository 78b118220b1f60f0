/*
 * Submits the mobile number, country code and entered OTP to the auth service for verification
 * through the repository, returning the call's result unchanged.
 */
package app.auth

import com.zenretix.data.model.request.auth.VerifyOtpRequest
import com.zenretix.domain.type.models.auth.login.VerifyOTPPayload

class VerifyOtpCall(
    private val repository: AuthRepository,
    private val payload: VerifyOTPPayload
) {
    suspend operator fun invoke() = repository.authService.verifyOtp(
        VerifyOtpRequest(
            mobile = payload.mobile,
            countryCode = payload.countryCode,
            otp = payload.otp
        )
    )
}
