/*
 * Suspending call that joins a queue with the given ticket ids; a null queueId is passed through
 * unchanged in JoinQueueRequest.
 */
package app.queue.api

import com.zenretix.data.model.request.ticket.JoinQueueRequest

class JoinQueueSuspend(
    private val owner: PaymentRepository,
    private val ticketIds: List<String>,
    private val queueId: String?,
) {
    suspend
    operator fun invoke(): Any? {
        return owner.ticketApi.joinQueue(JoinQueueRequest(queueId, ticketIds))
    }

}
