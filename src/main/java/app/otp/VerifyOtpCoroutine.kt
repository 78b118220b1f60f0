package app.otp

import app.repository.AuthRepositoryImpl
import com.zenretix.customer.feature.otp.OtpViewModel
import com.zenretix.domain.type.models.auth.login.VerifyOTPPayload
import d7.u

internal suspend fun verifyOtpCoroutine(
    model: OtpViewModel,
    phone: String,
    code: String,
    cc: String,
    isRegisterFlow: Boolean,
    isLoginFlow: Boolean,
) {
    // Loading is switched on before the request starts.
    model.loading.h(true)
    u(1000L)
    (model.authRepository as AuthRepositoryImpl)
        .verifyOtp(
            payload = VerifyOTPPayload(phone, code, cc),
            fetchProfile = isRegisterFlow,
        )
        .foldSuspend(
            OtpVerifyResultHandler(model),
            OtpLoginHandler(model, isLoginFlow),
        )
}
