package app.otp

import account.LoadVouchersCall
import account.LoginFlowCoroutine
import account.PaymentRepository
import api.client.DispatchersHolder
import app.repository.NofAccountRepository
import com.zenretix.customer.feature.otp.OtpViewModel
import network.safeApiCall

internal suspend fun loadConfigCoroutine(model: OtpViewModel) {
    // Both casts throw ClassCastException unless the repository and its data source are these
    // concrete types.
    val dataSource = (model.accountRepository as NofAccountRepository).dataSource as PaymentRepository
    // Failures go to OtpResultHandler and successes to OtpResendHandler.
    safeApiCall(
        LoadVouchersCall(dataSource, null),
        LoginFlowCoroutine(7, null),
        DispatchersHolder.dispatcher,
    )
        .foldSuspend(
            OtpResultHandler(model),
            OtpResendHandler(model),
        )
}
