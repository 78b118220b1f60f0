/*
 * Watches the outlet and reduces each update to its queue count, with null counted as 0. Each
 * changed count goes to QueueNumberCollector, so a sequence 3, 3, 4 delivers only 3 and 4.
 */
package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun refreshOutlet(viewModel: OutletDetailsViewModel) {
    val outletFlow = viewModel.firebaseRepository.observeOutlet(viewModel.outletId).map { it.numQueue ?: 0 }.distinctUntilChanged()
    outletFlow.collectLatest(QueueNumberCollector(viewModel, null) as suspend (Int) -> Unit)
}
