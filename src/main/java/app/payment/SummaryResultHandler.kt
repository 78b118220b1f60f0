/*
 * Converts an AppException into a PaymentFailedEvent once preference storage is ready.
 */
package app.payment

import app.error.AppException
import com.zenretix.customer.feature.queue.summary.SummaryViewModel
import app.error.ApiException

class SummaryResultHandler(private val viewModel: SummaryViewModel) {

    suspend fun handle(result: AppException) {
        viewModel.preferenceStorage.awaitReady()
        // For example, an ApiException with errorCode -1 yields false, and any other exception
        // yields true.
        val isTransactionError = result is ApiException && result.errorCode == -1
        val shouldShowLastSixText = !isTransactionError

        val errorMessage = viewModel.eventLogger?.mapError(result) ?: ""
        viewModel.emit(
            PaymentFailedEvent(
                errorMessage,
                shouldShowLastSixText
            )
        )
    }
}
