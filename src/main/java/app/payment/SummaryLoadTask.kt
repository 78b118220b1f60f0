/*
 * Runs CheckNetsClickCall for queueId through safeApiCall and hands the result to the summary's
 * refresh handlers. Errors go to RefreshErrorHandler and a Boolean? result goes to
 * QueueStateCollector.
 */
package app.payment

import account.LoginFlowCoroutine
import account.CheckNetsClickCall
import account.PaymentRepository
import app.error.AppException
import app.network.safeApiCall
import app.result.foldSuspend
import api.client.DispatchersHolder
import app.repository.NofAccountRepository
import com.zenretix.customer.feature.queue.summary.SummaryViewModel
import kotlinx.coroutines.delay

class SummaryLoadTask(
    private val viewModel: SummaryViewModel,
    private val queueId: String,
) {
    suspend fun run() {
        // Loading is shown with a half-second pause only when no items are pending.
        if (viewModel.pendingItems.isEmpty()) {
            viewModel.loadingState.value = true
            delay(500)
        }
        // Both casts throw ClassCastException if the account repository or its remote is a
        // different type.
        val paymentRepository = (viewModel.accountRepository as NofAccountRepository).accountRemote as PaymentRepository
        safeApiCall<Boolean?>(
            suspend { CheckNetsClickCall(paymentRepository, queueId)() },
            LoginFlowCoroutine(1, null),
            DispatchersHolder.dispatcher
        )
            .foldSuspend(
                onError = RefreshErrorHandler(viewModel, null) as suspend (AppException) -> Unit,
                onSuccess = QueueStateCollector(viewModel, null) as suspend (Boolean?) -> Unit
            )
    }
}
