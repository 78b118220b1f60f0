/*
 * Suspending call that fetches the ticket list through the repository's ticketApi.
 */
package app.queue.api

class FetchUnusedTicketsSuspend(private val owner: PaymentRepository) {
    suspend
    operator fun invoke(): Any? {
        return owner.ticketApi.getTickets()
    }

}
