package app.payment

import com.zenretix.customer.feature.queue.summary.SummaryViewModel
import kotlinx.coroutines.delay

class SummaryRefreshTask(private val viewModel: SummaryViewModel) {
    suspend fun run() {
        // Waits one second before reloading payment methods, on every run.
        delay(1000)
        viewModel.accountRepository.loadPaymentMethods(viewModel.isFirstLoad, true)
            .foldSuspend(
                failureBlock = PaymentErrorHandler(viewModel),
                successBlock = PaymentMethodFilter(viewModel)
            )
    }
}
