package app.payment

import app.error.AppException
import com.zenretix.customer.feature.queue.summary.SummaryViewModel
import com.zenretix.domain.type.exception.DataException

class SummaryErrorHandler(private val viewModel: SummaryViewModel) {

    suspend fun handle(result: AppException) {
        viewModel.preferenceStorage.awaitReady()
        // Only an API error with code -1 hides the last-six text; every other failure shows it.
        val isTransactionError = result is DataException.Api && result.errorCode == -1
        val shouldShowLastSixText = !isTransactionError
        val errorMessage = viewModel.ticketStorage.toErrorMessage(result)
        viewModel.emit(
            PaymentFailedEvent(
                message = errorMessage,
                showLastSixText = shouldShowLastSixText
            )
        )
    }
}
