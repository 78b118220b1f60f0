/*
 * Sends a leave-ticket request and routes its outcome to the summary handlers. run clears any
 * loading flag, emits EmptyState, puts the stored device value into the payload, then calls
 * safeApiCall on the IO dispatcher. Failures go to SummaryErrorHandler and successes to
 * LeaveTicketResultHandler.
 */
package app.payment

import app.queue.api.LeaveQueueSuspend
import app.queue.api.TicketCallWrapper
import app.repository.TicketRepositoryImpl
import api.client.DispatchersHolder
import com.zenretix.customer.feature.queue.summary.SummaryViewModel
import com.zenretix.domain.type.models.ticket.LeaveTicketPayload
import util.PriceFormatter

class LeaveTicketTask(
    private val viewModel: SummaryViewModel,
    private val payload: LeaveTicketPayload,
) {
    suspend fun run() {
        if (viewModel.loadingState.value == true) {
            viewModel.loadingState.value = false
        }
        viewModel.emit(EmptyState)
        val udid = viewModel.preferenceStorage.readStoredValue()
        val payloadWithUdid = payload.copy(deviceAuthenticationToken = udid)
        // The cast throws ClassCastException when ticketRepository is any other implementation.
        val remoteDataSource = (viewModel.ticketRepository as TicketRepositoryImpl).ticketRemote
        PriceFormatter.safeApiCall(
            suspend { LeaveQueueSuspend(remoteDataSource, payloadWithUdid)() },
            TicketCallWrapper(remoteDataSource, 3),
            DispatchersHolder.io
        )
            .foldSuspend(SummaryErrorHandler(viewModel)::handle, LeaveTicketResultHandler(viewModel)::handle)
    }
}
