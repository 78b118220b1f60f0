package app.otp

import account.LoginFlowCoroutine
import account.PaymentRepository
import account.StringRequestCoroutine
import api.client.DispatchersHolder
import app.repository.NofAccountRepository
import com.zenretix.customer.feature.otp.OtpViewModel
import network.safeApiCall

internal suspend fun resendCodeCoroutine(model: OtpViewModel, phone: String) {
    // Both casts throw ClassCastException unless the repository and its data source are these
    // concrete types.
    val dataSource = (model.accountRepository as NofAccountRepository).dataSource as PaymentRepository
    // The phone number is sent with the request. Failures go to OtpVerifyResultHandler2 and
    // successes to OtpSuccessHandler.
    safeApiCall(
        StringRequestCoroutine(dataSource, phone, null),
        LoginFlowCoroutine(10, null),
        DispatchersHolder.dispatcher,
    )
        .foldSuspend(
            OtpVerifyResultHandler2(model),
            OtpSuccessHandler(model),
        )
}
