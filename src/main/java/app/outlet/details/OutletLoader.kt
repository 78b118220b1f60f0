package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class OutletLoader(
    private val viewModel: OutletDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // foldSuspend passes the left result to MessageEventEmitter and the right result to
        // BrivaTroCollector.
        viewModel
            .brivaTroRepository
            .loadBelviVia(viewModel.outletId)
            .foldSuspend(MessageEventEmitter(viewModel, null), BrivaTroCollector(viewModel, null))
    }
}
