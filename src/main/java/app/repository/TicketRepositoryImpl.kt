package app.repository

import app.queue.api.PaymentRepository
import input.editing.SyncFlags
import result.ApiResult

class TicketRepositoryImpl(
   private val ticketRemote: PaymentRepository,
) : TicketRepository {

    /**
     * Passes the court and VIP flag to reQueue and returns its result unchanged.
     */
    override suspend fun fetchTickets(courtId: String, isNonVIP: Boolean): ApiResult<*> {
        val response = ticketRemote.reQueue(courtId, isNonVIP)
        SyncFlags.isActive
        return response
    }
}
