/*
 * Refreshes tickets for TicketsViewModel. The repository call runs on the IO dispatcher, then the
 * Either result is folded into FetchTicketsAction or SplitTicketsByStatus.
 */
package app.tickets.ui

import com.zenretix.customer.feature.tickets.TicketsViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.repository.TicketRepositoryImpl
import either.Either

class TicketsLoader(
    private val viewModel: TicketsViewModel,
) {
    suspend fun load() {
        // Throws ClassCastException unless the view model's repository is a TicketRepositoryImpl.
        val repository = viewModel.ticketRepository as TicketRepositoryImpl
        val result = withContext(Dispatchers.IO) { repository.refreshTickets() }
        (result as Either<*, *>).foldSuspend(
            FetchTicketsAction(viewModel, null),
            SplitTicketsByStatus(viewModel, null),
        )
    }
}
