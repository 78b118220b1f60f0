/*
 * Suspending call that fetches one ticket by id through the repository's ticketApi.
 */
package app.queue.api

class FetchQueueStatusSuspend(private val owner: PaymentRepository, private val ticketId: String) {
    suspend
    operator fun invoke(): Any? {
        return owner.ticketApi.getTicket(ticketId)
    }

}
