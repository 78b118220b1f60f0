/*
 * Reloads payment methods after a one-second delay, sending errors to PaymentErrorHandler and the
 * list to PaymentMethodFilter.
 */
package app.payment

import com.zenretix.customer.feature.queue.summary.SummaryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.error.AppException
import app.result.foldSuspend
import com.zenretix.domain.type.models.account.result.PaymentMethod

/**
 * Implements suspend (CoroutineScope) -> Unit, so an instance can be passed directly as a
 * coroutine body, and invoke ignores the scope.
 */
class SummaryRefreshTask(private val viewModel: SummaryViewModel) : suspend (CoroutineScope) -> Unit {
    /** Runs the refresh as a coroutine body, as QueueStateCollector launches it. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(1000)
        // isFirstLoad is read after the delay, not at construction.
        viewModel.accountRepository.loadPaymentMethods(viewModel.isFirstLoad, true)
            .foldSuspend(
                onError = PaymentErrorHandler(viewModel, null) as suspend (AppException) -> Unit,
                onSuccess = PaymentMethodFilter(viewModel, null) as suspend (List<PaymentMethod>) -> Unit
            )
    }
}
