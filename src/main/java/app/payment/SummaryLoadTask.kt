package app.payment

import account.LoginFlowCoroutine
import account.ProfileStringCoroutine
import api.client.DispatchersHolder
import app.repository.NofAccountRepository
import com.zenretix.customer.feature.queue.summary.SummaryViewModel
import kotlinx.coroutines.delay
import util.PriceFormatter

class SummaryLoadTask(
    private val viewModel: SummaryViewModel,
    private val queueId: String,
) {
    suspend fun run() {
        // The loading indicator and half-second delay happen only when no items are pending;
        // otherwise the request starts at once.
        if (viewModel.pendingItems.isEmpty()) {
            viewModel.loadingState.value = true
            delay(500)
        }
        // Throws ClassCastException unless accountRepository is a NofAccountRepository.
        val paymentRepository = (viewModel.accountRepository as NofAccountRepository).paymentRepository
        PriceFormatter.safeApiCall(
            ProfileStringCoroutine(paymentRepository, queueId, null),
            LoginFlowCoroutine(1, null),
            DispatchersHolder.io
        )
            .foldSuspend(
                failureBlock = RefreshErrorHandler(viewModel),
                successBlock = QueueStateCollector(viewModel)
            )
    }
}
