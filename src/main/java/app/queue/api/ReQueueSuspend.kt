/*
 * Suspending call that re-queues a ticket by id and sends the forceRequeue flag as the request
 * body.
 */
package app.queue.api

import com.zenretix.data.model.request.ticket.ReQueueRequest

class ReQueueSuspend(private val owner: PaymentRepository, private val ticketId: String, private val forceRequeue: Boolean) {
    suspend
    operator fun invoke(): Any? {
        return owner.ticketApi.requeueTicket(ticketId, ReQueueRequest(forceRequeue))
    }

}
