package app.tickets.ui

import com.zenretix.customer.feature.tickets.TicketsViewModel
import coroutine.withContext
import dispatch.CoroutineDispatchers
import app.repository.TicketRefreshContinuation
import app.repository.TicketRepositoryImpl
import either.Either

class TicketsLoader(
    private val viewModel: TicketsViewModel,
) {
    suspend fun load() {
        // Throws ClassCastException unless ticketRepository is a TicketRepositoryImpl.
        val repository = viewModel.ticketRepository as TicketRepositoryImpl
        // The refresh runs on the background dispatcher. Its Either is then folded with
        // FetchTicketsAction and SplitTicketsByStatus.
        val result = withContext(CoroutineDispatchers.background, TicketRefreshContinuation(repository, null))
        (result as Either).foldSuspend(
            FetchTicketsAction(viewModel, null),
            SplitTicketsByStatus(viewModel, null),
        )
    }
}
