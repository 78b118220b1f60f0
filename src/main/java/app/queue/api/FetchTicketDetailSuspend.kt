/*
 * Suspending call that fetches a single unused ticket by id through ticketApi.getUnusedTicket.
 */
package app.queue.api

class FetchTicketDetailSuspend(private val owner: PaymentRepository, private val ticketId: String) {
    suspend
    operator fun invoke(): Any? {
        return owner.ticketApi.getUnusedTicket(ticketId)
    }

}
