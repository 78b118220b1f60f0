/*
 * Verifies an OTP code: it shows loading, waits one second, then sends phone, code and country
 * code to the auth repository and passes the result to handlers.
 */
package app.otp

import app.repository.AuthRepositoryImpl
import com.zenretix.customer.feature.otp.OtpViewModel
import com.zenretix.domain.type.models.auth.login.VerifyOTPPayload
import app.error.AppException
import app.result.foldSuspend
import com.zenretix.domain.type.models.auth.login.LoginResult
import kotlinx.coroutines.delay

/**
 * isRegisterFlow only sets skipSessionUpdate, and isLoginFlow only goes to OtpLoginHandler along
 * with the LoginResult.
 */
internal suspend fun verifyOtpCoroutine(
    model: OtpViewModel,
    phone: String,
    code: String,
    cc: String,
    isRegisterFlow: Boolean,
    isLoginFlow: Boolean,
) {
    // Posted before the delay, so loading is already true for the whole one-second wait.
    model.loading.postValue(true)
    delay(1000L)
    (model.authRepository as AuthRepositoryImpl)
        .verifyOtp(
            payload = VerifyOTPPayload(phone, code, cc),
            skipSessionUpdate = isRegisterFlow,
        )
        .foldSuspend(
            OtpVerifyResultHandler(model, null) as suspend (AppException) -> Unit,
            OtpLoginHandler(model, isLoginFlow, null) as suspend (LoginResult) -> Unit,
        )
}
