/*
 * Routes a successful leave-ticket response to one event on the summary view model. It clears
 * loading, waits until preference storage is ready, then chooses the event by checking the
 * response code, then the brand, then a default.
 */
package app.payment

import com.zenretix.customer.feature.queue.summary.SummaryViewModel
import com.zenretix.domain.type.models.account.result.Brand
import com.zenretix.domain.type.models.ticket.LeaveTicket

class LeaveTicketResultHandler(private val viewModel: SummaryViewModel) {

    suspend fun handle(response: LeaveTicket) {
        viewModel.loadingState.value = false
        viewModel.preferenceStorage.awaitReady()
        // When no payment method is set, the brand counts as not FOMO_PAY.
        val isFomoPay = viewModel.paymentMethod?.brand == Brand.FOMO_PAY
        // Order matters: a matching response code emits the PIN event even when the brand is
        // Brand.FOMO_PAY.
        when {
            response.responseCode == "U9" || response.responseCode == "55" ->
                viewModel.emit(LeaveQueueDebitPinRequired(response))
            isFomoPay ->
                viewModel.emit(FomoPayLeaveRequired(response))
            else ->
                viewModel.emit(SummaryFragmentAction.INSTANCE)
        }
    }
}
