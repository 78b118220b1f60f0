package app.repository

import app.result.ApiResult
import com.zenretix.domain.type.models.account.PurchaseTicket
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.ticket.LeaveTicket
import com.zenretix.domain.type.models.ticket.LeaveTicketPayload
import com.zenretix.domain.type.models.ticket.Ticket
import com.zenretix.domain.type.models.Response
import kotlinx.coroutines.flow.Flow

/**
 * The user's tickets: unused tickets at an outlet, one ticket's details, buying tickets, leaving
 * and re-joining the queue, and rating; TicketRepositoryImpl implements it.
 */
interface TicketRepository {
    /** Re-queues the ticket; see TicketRepositoryImpl. */
    suspend fun fetchTickets(courtId: String, isNonVIP: Boolean): ApiResult<*>

    /** The user's unused tickets at the outlet. */
    suspend fun getTickets(outletId: String): ApiResult<List<Ticket>>

    suspend fun getTicketDetails(ticketId: String): ApiResult<Ticket>

    /** The reply is the server's message. */
    suspend fun rateTicket(ticketId: String, stylistRating: Int, environmentRating: Int, comment: String): ApiResult<String>

    suspend fun purchaseTicket(payload: TicketPurchasePayload): ApiResult<PurchaseTicket>

    suspend fun leaveTicket(payload: LeaveTicketPayload): ApiResult<LeaveTicket>

    /** The user's tickets in a queue now, for the home screen: the kept ones first unless [ignoreCache], then the server's. */
    fun getHomeTicket(ignoreCache: Boolean): Flow<Response.Result<List<Ticket>>>

    /** Whether the kept home tickets may be cleared now; true until [setCallApi] turns it off. */
    fun canCallApi(): Boolean

    fun setCallApi(callApi: Boolean)

    /** Forgets the kept home tickets; with [ignoreCache] they are loaded again from the server at once. */
    suspend fun clearFirebaseTicket(ignoreCache: Boolean)

    /** Whether the ticket is still in a queue; null when it could not be loaded. */
    suspend fun getTicketStatus(ticketId: String): Boolean?

    /** The user's tickets, from which the pay-now screen reads whether the payment went through. */
    suspend fun getPayNowStatus(isBooking: Boolean): ApiResult<List<Ticket>>
}
