/*
 * Asks the auth service, through the repository, to send a one-time password to a mobile number,
 * passing the mode as its underlying value.
 */
package app.auth

import com.zenretix.data.model.request.auth.OtpRequest
import com.zenretix.domain.type.models.auth.login.OTPPayload

class RequestOtpCall(
    private val repository: AuthRepository,
    private val payload: OTPPayload
) {
    suspend operator fun invoke() = repository.authService.requestOtp(
        request = OtpRequest(
            mode = payload.mode.value,
            mobile = payload.mobile,
            countryCode = payload.countryCode
        )
    )
}
