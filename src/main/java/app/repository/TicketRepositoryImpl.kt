/*
 * Passes ticket requests through to the PaymentRepository remote, keeps an in-memory copy of the
 * home tickets, and implements TicketRepository. The refresh and in-queue lists come from a
 * repository.TicketRepository built over the same remote with DispatchersHolder's dispatcher.
 * getHomeTicket emits the cached home tickets first when allowed, then the fresh in-queue result,
 * and stores that result when it succeeds. clearFirebaseTicket either refills that cache from the
 * server or empties it.
 */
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
import com.zenretix.domain.type.models.Response
import app.result.data
import app.error.AppException
import app.result.successOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TicketRepositoryImpl(
   val ticketRemote: PaymentRepository,
) : TicketRepository {

    /**
     * Asks the remote to queue again for the court and returns its response as is.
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

    /** The home tickets as last loaded, or null. */
    private var homeTickets: List<Ticket>? = null

    /**
     * This flag is kept only in memory and starts true. The class does not read it except through
     * canCallApi.
     */
    private var callApi = true

    /**
     * A collector can get two emissions: first the cached list, when one exists and ignoreCache is
     * false, then the fresh result. A failure is emitted as Response.Failed, needs its Left value
     * to be an AppException, and leaves the cache as it was.
     */
    override fun getHomeTicket(ignoreCache: Boolean): Flow<Response.Result<List<Ticket>>> = flow {
        homeTickets?.takeUnless { ignoreCache }?.let { emit(Response.Success(it)) }
        val result = fetchInqueueTickets()
        val failure = result.asLeft()
        emit(if (failure != null) Response.Failed(failure.value as AppException) else Response.Success(result.successOrNull()!!.data.also { homeTickets = it }))
    }

    override fun canCallApi(): Boolean = callApi

    override fun setCallApi(callApi: Boolean) {
        this.callApi = callApi
    }

    override suspend fun clearFirebaseTicket(ignoreCache: Boolean) {
        // With ignoreCache true, the cache is reloaded from the server and becomes null if that
        // load fails. With false, the cache is simply dropped.
        homeTickets = if (ignoreCache) fetchInqueueTickets().successOrNull()?.data else null
    }

    /**
     * Returns true only when the status is exactly "Inqueue", false for any other status, and null
     * when the lookup fails.
     */
    override suspend fun getTicketStatus(ticketId: String): Boolean? =
        ticketRemote.ticket(ticketId).successOrNull()?.data?.let { it.status == "Inqueue" }
}
