/*
 * Suspending leave-queue call that puts the payload's ticketId in place of {id} in the endpoint
 * path, passes the idempotency key and sends the payment id, NETS data and payment type as the
 * body; a null idempotency key makes !! throw before any request.
 */
package app.queue.api

import api.client.ApiEndpoints
import com.zenretix.data.model.request.ticket.LeaveQueueRequest
import com.zenretix.domain.type.models.ticket.LeaveTicketPayload

class LeaveQueueSuspend(private val owner: PaymentRepository, private val leavePayload: LeaveTicketPayload) {
    suspend
    operator fun invoke(): Any? {
        return owner.queueApi.leaveQueue(
            ApiEndpoints.leaveQueuePath.replace("{id}", leavePayload.ticketId),
            leavePayload.idempotencyKey!!,
            LeaveQueueRequest(leavePayload.paymentId, leavePayload.netsData, leavePayload.paymentType)
        )
    }

}
