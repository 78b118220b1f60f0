package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class OutletFlowCollector(
    private val viewModel: OutletDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // collectLatest cancels the running StylistsCollector call on each new stylistsState
        // value, and suspends while that flow stays open.
        viewModel.outletRepository.stylistsState.collectLatest(
            StylistsCollector(viewModel),
        )
    }
}
