package app.payment

import app.queue.api.JoinQueueSuspend
import app.queue.api.ResponseMapper
import app.repository.TicketRepositoryImpl
import account.LoginFlowCoroutine
import com.zenretix.customer.feature.queue.summary.SummaryViewModel
import util.PriceFormatter

class SummaryItemsUpdateTask(
    private val viewModel: SummaryViewModel,
    private val items: List<SelectedTreatment>,
    private val note: String?,
) {
    suspend fun run() {
        // Loading is switched on unconditionally, and this method never switches it off.
        viewModel.loadingState.value = true
        // Throws ClassCastException unless ticketRepository is a TicketRepositoryImpl.
        val remoteDataSource = (viewModel.ticketRepository as TicketRepositoryImpl).ticketRemote
        PriceFormatter.safeApiCall(
            JoinQueueSuspend(remoteDataSource, items, note, null),
            LoginFlowCoroutine(17, null),
            ResponseMapper.joinQueue
        )
            .foldSuspend(
                failureBlock = StepLoading(viewModel),
                successBlock = ItemsUpdated(viewModel)
            )
    }
}
