package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import com.zenretix.domain.type.models.outlet.ToggleFavouriteOutletPayload
import kotlinx.coroutines.CoroutineScope

class FavouriteToggler(
    private val viewModel: OutletDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A null outlet or id throws before any request is sent. Only a left result is handled: it
        // is emitted as ToggleOutletFailure, and success emits nothing.
        viewModel.outletRepository
            .toggleFavouriteOutlet(
                outletId = viewModel.outlet?.id!!,
                payload =
                    ToggleFavouriteOutletPayload(
                        viewModel.outlet?.latitude,
                        viewModel.outlet?.longitude,
                    ),
            ).asLeft()
            ?.value
            ?.let { exception ->
                viewModel.emit(ToggleOutletFailure(viewModel.analytics.describe(exception)))
            }
    }
}
