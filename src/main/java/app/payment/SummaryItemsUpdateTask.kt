package app.payment

import app.error.AppException
import app.repository.TicketRepositoryImpl
import app.result.foldSuspend
import com.zenretix.customer.feature.queue.summary.SummaryViewModel

/** Joins the queue with the given unused tickets (ids), for the stylist in note when one is given. */
class SummaryItemsUpdateTask(
    private val viewModel: SummaryViewModel,
    private val items: List<String>,
    private val note: String?,
) {
    suspend fun run() {
        // Loading is switched on unconditionally, and this method never switches it off.
        viewModel.loadingState.value = true
        // Throws ClassCastException unless ticketRepository is a TicketRepositoryImpl.
        val remoteDataSource = (viewModel.ticketRepository as TicketRepositoryImpl).ticketRemote
        remoteDataSource.joinQueue(items, note)
            .foldSuspend(
                { viewModel.showError(viewModel.eventLogger?.mapError(it as AppException) ?: "") },
                { viewModel.emit(JoinQueueSuccess(it as String)) }
            )
    }
}
