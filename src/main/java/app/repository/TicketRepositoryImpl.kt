package app.repository

import app.queue.api.PaymentRepository
import sync.SyncFlags
import app.result.ApiResult
import api.client.DispatchersHolder
import com.zenretix.domain.type.models.account.PurchaseTicket
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.ticket.LeaveTicket
import com.zenretix.domain.type.models.ticket.LeaveTicketPayload
import com.zenretix.domain.type.models.ticket.RateTicketPayload
import com.zenretix.domain.type.models.ticket.Ticket

class TicketRepositoryImpl(
   val ticketRemote: PaymentRepository,
) : TicketRepository {

    /**
     * Passes the court and VIP flag to reQueue and returns its result unchanged.
     */
    override suspend fun fetchTickets(courtId: String, isNonVIP: Boolean): ApiResult<*> {
        val response = ticketRemote.reQueue(courtId, isNonVIP)
        SyncFlags.isActive
        return response
    }

    override suspend fun getTickets(outletId: String): ApiResult<List<Ticket>> =
        ticketRemote.unusedTickets(outletId)

    override suspend fun getTicketDetails(ticketId: String): ApiResult<Ticket> =
        ticketRemote.ticket(ticketId)

    override suspend fun rateTicket(
        ticketId: String,
        stylistRating: Int,
        environmentRating: Int,
        comment: String
    ): ApiResult<String> =
        ticketRemote.rateTicket(ticketId, RateTicketPayload(stylistRating, environmentRating, comment))

    override suspend fun purchaseTicket(payload: TicketPurchasePayload): ApiResult<PurchaseTicket> =
        ticketRemote.purchaseTicket(payload)

    override suspend fun leaveTicket(payload: LeaveTicketPayload): ApiResult<LeaveTicket> =
        ticketRemote.leaveQueue(payload)

    /** The ticket lists, from repository.TicketRepository over the same remote. */
    private val ticketLists = repository.TicketRepository(ticketRemote, DispatchersHolder.dispatcher)

    /** Every ticket of the user. */
    suspend fun refreshTickets(): ApiResult<List<Ticket>> = ticketLists.refreshTickets()

    /** Every ticket of the user; the request is the same for a booking and for leaving the queue. */
    override suspend fun getPayNowStatus(isBooking: Boolean): ApiResult<List<Ticket>> = refreshTickets()

    /** The user's tickets that are in a queue now. */
    suspend fun fetchInqueueTickets(): ApiResult<List<Ticket>> = ticketLists.fetchInqueueTickets()
}
