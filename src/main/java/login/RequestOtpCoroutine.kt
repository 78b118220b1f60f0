/*
 * Requests an SMS one-time password: shows loading, waits one second, then folds the result into
 * LoginResultHandler, with index 2 for an AppException and 3 for the RequestOTPModel.
 */
package login

import com.zenretix.customer.feature.login.LoginViewModel
import com.zenretix.domain.type.models.auth.login.OTPMode
import com.zenretix.domain.type.models.auth.login.OTPPayload
import kotlinx.coroutines.delay

suspend fun requestOtpCoroutine(model: LoginViewModel, phoneNumber: String, countryCode: String) {
    model.loadingIndicator.postValue(true)
    delay(1000)
    model.authRepository.requestOtp(OTPPayload(phoneNumber, countryCode, OTPMode.SMS)).fold(
        LoginResultHandler(model, 2),
        LoginResultHandler(model, 3)
    )
}
