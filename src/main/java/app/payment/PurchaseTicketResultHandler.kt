/*
 * Routes a successful purchase-ticket response to one event on the summary view model. It clears
 * loading, waits until preference storage is ready, then chooses the event by checking the
 * response code, then the brand, then a default.
 */
package app.payment

import com.zenretix.customer.feature.queue.summary.SummaryViewModel
import com.zenretix.domain.type.models.account.PurchaseTicket
import com.zenretix.domain.type.models.account.result.Brand

class PurchaseTicketResultHandler(private val viewModel: SummaryViewModel) {

    suspend fun handle(response: PurchaseTicket) {
        viewModel.loadingState.value = false
        viewModel.preferenceStorage.awaitReady()
        // When no payment method is set, the brand is treated as not FOMO_PAY.
        val isFomoPay = viewModel.paymentMethod?.brand == Brand.FOMO_PAY
        // Order matters: a matching response code emits DebitPinRequired even when the brand is
        // Brand.FOMO_PAY.
        when {
            response.responseCode == "U9" || response.responseCode == "55" ->
                viewModel.emit(DebitPinRequired(response))
            isFomoPay ->
                viewModel.emit(FomoPayPurchaseRequired(response))
            else ->
                viewModel.emit(SummaryFragmentAction.INSTANCE)
        }
    }
}
