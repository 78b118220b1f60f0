/*
 * Hands each stylist list from the repository's stylistsState to StylistsCollector, cancelling
 * work on an older list when a newer one arrives; outletRepository must be an OutletRepository, or
 * the cast throws.
 */
package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import com.zenretix.domain.type.models.outlet.stylist.Stylist
import repository.OutletRepository

class OutletFlowCollector(
    private val viewModel: OutletDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        (viewModel.outletRepository as OutletRepository).stylistsState.collectLatest(
            StylistsCollector(viewModel, null) as suspend (List<Stylist>) -> Unit,
        )
    }
}
