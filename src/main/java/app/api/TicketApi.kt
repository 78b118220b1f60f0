/*
 * Declares the Retrofit endpoints for queue tickets: listing tickets, finding the unused one for
 * an outlet, fetching one, joining a queue, re-queueing and rating.
 */
package app.api

import com.zenretix.data.model.request.ticket.JoinQueueRequest
import com.zenretix.data.model.request.ticket.RateTicketRequest
import com.zenretix.data.model.request.ticket.ReQueueRequest
import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.data.model.response.ticket.TicketData
import com.zenretix.data.model.response.ticket.TicketResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TicketApi {
    @GET("v1/tickets")
    suspend fun getTickets(): Response<KcutsResponse<TicketResponse>>

    /**
     * It is keyed by outlet id, yet it returns the same TicketResponse type as getTickets.
     */
    @GET("v1/tickets/getUnusedTicket/{outletId}")
    suspend fun getUnusedTicket(@Path("outletId") outletId: String): Response<KcutsResponse<TicketResponse>>

    @GET("v1/tickets/{id}")
    suspend fun getTicket(@Path("id") id: String): Response<KcutsResponse<TicketData>>

    @POST("v1/tickets/joinQueue")
    suspend fun joinQueue(@Body request: JoinQueueRequest): Response<KcutsResponse<Any>>

    /**
     * Both this call and rateTicket take the ticket id in the path and the details in the body.
     * The reply data is typed Any, so success is judged from the status and envelope only.
     */
    @POST("v1/tickets/{id}/reQueue")
    suspend fun requeueTicket(@Path("id") ticketId: String, @Body request: ReQueueRequest): Response<KcutsResponse<Any>>

    @POST("v1/tickets/{id}/rate")
    suspend fun rateTicket(@Path("id") id: String, @Body request: RateTicketRequest): Response<KcutsResponse<Any>>
}
