/*
 * Fetches tickets for one ticket id with the oneForOne flag through the view model's repository.
 * It then passes the result to showError or showTickets, depending on its outcome.
 */
package home

import com.zenretix.customer.feature.home.HomeViewModel
import app.result.foldSuspend

class LuckyDrawRequest(
    val viewModel: HomeViewModel,
    val ticketId: String,
    val oneForOne: Boolean,
) {

    suspend fun run() {
        val repository = viewModel.ticketRepository
        val townsService = repository.fetchTickets(ticketId, oneForOne)
        townsService.foldSuspend(viewModel::showError, viewModel::showTickets)
    }
}
