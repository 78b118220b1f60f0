/*
 * Runs one OTP request in a coroutine: progressState goes true before the one-second delay, phone
 * and otp travel as an OTPPayload, and foldSuspend routes an AppException to the first lambda and
 * a RequestOTPModel to the second.
 */
package app.login.social

import com.zenretix.customer.feature.login.socialLoginWithMobile.SocialLoginWithMobileViewModel
import com.zenretix.domain.type.models.auth.login.OTPPayload
import kotlinx.coroutines.delay
import app.repository.AuthRepositoryImpl
import app.error.AppException
import app.result.foldSuspend
import com.zenretix.domain.type.models.auth.login.RequestOTPModel

/**
 * Shows progress, waits a second, then requests the OTP and passes the result to the step handlers.
 */
class SendOtpCoroutine(private val viewModel: SocialLoginWithMobileViewModel, private val phone: String, private val otp: String) {

    suspend fun run() {
        viewModel.progressState.value = true
        delay(1000L)
        val payload = OTPPayload(phone, otp)
        // Casting to AuthRepositoryImpl throws ClassCastException if the view model holds another
        // implementation.
        val cont = (viewModel.authRepository as AuthRepositoryImpl).requestOtp(payload)
        cont.foldSuspend(SocialLoginSuspendLambda(viewModel, null) as suspend (AppException) -> Unit, RequestOtpSuspendLambda(viewModel, null) as suspend (RequestOTPModel) -> Unit)
    }

}
