/*
 * Loads vouchers through the payment data source behind the view model's account repository, then
 * passes the outcome to handlers that are given the model.
 */
package app.otp

import account.LoadVouchersCall
import account.LoginFlowCoroutine
import account.PaymentRepository
import api.client.DispatchersHolder
import app.repository.NofAccountRepository
import com.zenretix.customer.feature.otp.OtpViewModel
import app.error.AppException
import app.network.safeApiCall
import app.result.foldSuspend

internal suspend fun loadConfigCoroutine(model: OtpViewModel) {
    // Both casts need these concrete types, or ClassCastException is thrown before any request is
    // made.
    val dataSource = (model.accountRepository as NofAccountRepository).accountRemote as PaymentRepository
    // The first handler is typed for AppException and the second for the success value.
    safeApiCall<Any?>(
        LoadVouchersCall(dataSource)::invoke,
        LoginFlowCoroutine(7, null),
        DispatchersHolder.dispatcher,
    )
        .foldSuspend(
            OtpResultHandler(model, null) as suspend (AppException) -> Unit,
            OtpResendHandler(model, null) as suspend (Any?) -> Unit,
        )
}
