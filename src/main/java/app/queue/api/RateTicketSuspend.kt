/*
 * Suspending call that rates a ticket, copying the payload's stylist rating, environment rating
 * and review text into a RateTicketRequest for ticketApi.rateTicket.
 */
package app.queue.api

import com.zenretix.data.model.request.ticket.RateTicketRequest
import com.zenretix.domain.type.models.ticket.RateTicketPayload

class RateTicketSuspend(
    private val owner: PaymentRepository,
    private val ticketId: String,
    private val ratePayload: RateTicketPayload,
) {
    suspend
    operator fun invoke(): Any? {
        return owner.ticketApi.rateTicket(
            ticketId,
            RateTicketRequest(
                ratePayload.stylistRating,
                ratePayload.environmentRating,
                ratePayload.review
            )
        )
    }

}
