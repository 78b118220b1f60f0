/*
 * Fetches ticket details for a string key through the view model's ticket remote, and safeApiCall
 * runs the call on the shared dispatcher.
 */
package app.queue

import api.client.DispatchersHolder
import app.queue.api.FetchTicketDetailSuspend
import app.queue.api.TicketCallWrapper
import app.network.safeApiCall
import app.repository.TicketRepositoryImpl
import app.result.ApiResult
import com.zenretix.domain.type.models.ticket.Ticket
import com.zenretix.customer.feature.queue.JoinQueueViewModel

suspend fun fetchJoinQueueTicket(
    viewModel: JoinQueueViewModel,
    str: String
): ApiResult<List<Ticket>> {
    // This cast throws ClassCastException if the view model holds any other TicketRepository
    // implementation, so the remote can be reached only through TicketRepositoryImpl.
    val tr = viewModel.ticketRepository as TicketRepositoryImpl
    return safeApiCall(
        suspend { FetchTicketDetailSuspend(tr.ticketRemote, str)() },
        TicketCallWrapper(tr.ticketRemote, 2),
        DispatchersHolder.dispatcher
    )
}
