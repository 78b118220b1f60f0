/*
 * Declares two Retrofit POSTs, ticket purchase and leaving a queue. In each, the caller chooses
 * the target URL and sends an Idempotency-Key header.
 */
package app.api

import com.zenretix.data.model.request.account.TicketPurchaseRequest
import com.zenretix.data.model.request.ticket.LeaveQueueRequest
import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.data.model.response.account.PurchaseTicketResponse
import com.zenretix.data.model.response.ticket.LeaveTicketResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface TicketQueueApi {
    /**
     * Under the Idempotency-Key convention, a retry sends the same key so the server can treat it
     * as the same purchase. A fresh key per attempt would look like a new request.
     */
    @POST
    suspend fun purchaseTicket(
        @Url url: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: TicketPurchaseRequest
    ): Response<KcutsResponse<PurchaseTicketResponse>>

    /**
     * Has the same shape as purchaseTicket, with a caller-given url and key, and the reply is
     * typed LeaveTicketResponse.
     */
    @POST
    suspend fun leaveQueue(
        @Url url: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: LeaveQueueRequest
    ): Response<KcutsResponse<LeaveTicketResponse>>
}
