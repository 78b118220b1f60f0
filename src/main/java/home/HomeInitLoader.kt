/*
 * Refreshes tickets on the IO dispatcher. A failure goes to TicketDialogCollector and a ticket
 * list to InQueueTicketsCollector, both bound to this model.
 */
package home

import com.zenretix.customer.feature.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.TicketRepositoryImpl
import app.error.AppException
import app.result.foldSuspend
import com.zenretix.domain.type.models.ticket.Ticket

internal suspend fun homeInitLoader(model: HomeViewModel) {
    val ticketRepository = model.ticketRepository as TicketRepositoryImpl
    // foldSuspend runs after withContext returns, so both collectors run in the caller's context,
    // not on IO.
    withContext(Dispatchers.IO) { ticketRepository.refreshTickets() }
        .foldSuspend(
            { (TicketDialogCollector(model, null) as suspend (AppException) -> Unit)(it) },
            { (InQueueTicketsCollector(model, null) as suspend (List<Ticket>) -> Unit)(it) }
        )
}
