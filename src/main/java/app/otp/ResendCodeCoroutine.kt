/*
 * Calls VerifyDeleteOtpCall for the given phone through the payment data source behind the view
 * model's account repository, then passes the result to handlers that are given the model.
 */
package app.otp

import account.LoginFlowCoroutine
import account.PaymentRepository
import account.VerifyDeleteOtpCall
import api.client.DispatchersHolder
import app.repository.NofAccountRepository
import com.zenretix.customer.feature.otp.OtpViewModel
import app.error.AppException
import app.network.safeApiCall
import app.result.foldSuspend

internal suspend fun resendCodeCoroutine(model: OtpViewModel, phone: String) {
    // Both casts need these concrete types, or ClassCastException is thrown before any request.
    val dataSource = (model.accountRepository as NofAccountRepository).accountRemote as PaymentRepository
    // OtpVerifyResultHandler2 is typed for the AppException side and OtpSuccessHandler for the
    // success value.
    safeApiCall<Any?>(
        VerifyDeleteOtpCall(dataSource, phone)::invoke,
        LoginFlowCoroutine(10, null),
        DispatchersHolder.dispatcher,
    )
        .foldSuspend(
            OtpVerifyResultHandler2(model, null) as suspend (AppException) -> Unit,
            OtpSuccessHandler(model, null) as suspend (Any?) -> Unit,
        )
}
