package app.queue.api

import api.client.ApiEndpoints
import app.api.TicketApi
import app.api.TicketQueueApi
import app.belvivia.store.ResponseMapper
import app.network.safeApiCall
import app.result.ApiResult
import com.zenretix.data.model.request.account.TicketPurchaseRequest
import com.zenretix.domain.type.models.account.PurchaseTicket
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.ticket.LeaveTicket
import com.zenretix.domain.type.models.ticket.LeaveTicketPayload
import com.zenretix.domain.type.models.ticket.RateTicketPayload
import com.zenretix.domain.type.models.ticket.Ticket
import java.util.UUID
import retrofit2.Retrofit

/**
 * The ticket remote source over TicketApi and TicketQueueApi (not account.PaymentRepository):
 * each request is one of the app/queue/api call classes run through safeApiCall, its reply mapped
 * by TicketCallWrapper. Purchase and leave-queue send the payload's Idempotency-Key, or a new
 * random one when the payload has none.
 */
class PaymentRepository(
    val retrofit: Retrofit,
    val ticketApi: TicketApi,
    val queueApi: TicketQueueApi,
    val mapper: ResponseMapper,
) {
    /** All of the user's tickets. */
    suspend fun tickets(): ApiResult<List<Ticket>> =
        safeApiCall(suspend { FetchUnusedTicketsSuspend(this)() }, TicketCallWrapper(this, 0))

    suspend fun ticket(ticketId: String): ApiResult<Ticket> =
        safeApiCall(suspend { FetchQueueStatusSuspend(this, ticketId)() }, TicketCallWrapper(this, 1))

    /** The user's unused tickets at the outlet. */
    suspend fun unusedTickets(outletId: String): ApiResult<List<Ticket>> =
        safeApiCall(suspend { FetchTicketDetailSuspend(this, outletId)() }, TicketCallWrapper(this, 2))

    /** Puts the tickets in the queue, for the stylist when one is given; the reply is the message. */
    suspend fun joinQueue(ticketIds: List<String>, stylistId: String?): ApiResult<String> =
        safeApiCall(suspend { JoinQueueSuspend(this, ticketIds, stylistId)() }, TicketCallWrapper(this, 5))

    suspend fun leaveQueue(payload: LeaveTicketPayload): ApiResult<LeaveTicket> {
        val keyed = payload.copy(idempotencyKey = payload.idempotencyKey ?: newIdempotencyKey())
        return safeApiCall(suspend { LeaveQueueSuspend(this, keyed)() }, TicketCallWrapper(this, 3))
    }

    suspend fun purchaseTicket(payload: TicketPurchasePayload): ApiResult<PurchaseTicket> {
        val key = payload.idempotencyKey ?: newIdempotencyKey()
        val request = TicketPurchaseRequest(
            outletId = payload.outletId,
            brivaTroId = payload.brivaTroId,
            oneForOneDealId = payload.oneForOneDealId,
            addOnStylistId = payload.addOnStylistId,
            addOnExpress = payload.addOnExpress,
            quantity = payload.quantity,
            paymentMethodId = payload.paymentMethodId,
            netsData = payload.netsData,
            paymentType = payload.paymentType,
        )
        return safeApiCall(
            suspend { queueApi.purchaseTicket(ApiEndpoints.purchaseTicketPath, key, request) },
            TicketCallWrapper(this, 4)
        )
    }

    /** Puts the ticket back at the end of the queue; forceRequeue is sent as isSkippedQueue. */
    suspend fun reQueue(ticketId: String, forceRequeue: Boolean): ApiResult<String> =
        safeApiCall(suspend { ReQueueSuspend(this, ticketId, forceRequeue)() }, TicketCallWrapper(this, 5))

    suspend fun rateTicket(ticketId: String, payload: RateTicketPayload): ApiResult<String> =
        safeApiCall(suspend { RateTicketSuspend(this, ticketId, payload)() }, TicketCallWrapper(this, 5))

    private fun newIdempotencyKey(): String = UUID.randomUUID().toString()
}
