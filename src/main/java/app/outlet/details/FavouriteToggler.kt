package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import com.zenretix.domain.type.models.outlet.ToggleFavouriteOutletPayload
import app.error.AppException
import kotlinx.coroutines.CoroutineScope

class FavouriteToggler(
    private val viewModel: OutletDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A null outlet or id throws before any request is sent. Success records the flipped flag as
        // confirmed; a left result is emitted as ToggleOutletFailure.
        val outlet = viewModel.outlet!!
        viewModel.outletRepository
            .toggleFavouriteOutlet(
                id = outlet.id!!,
                payload =
                    ToggleFavouriteOutletPayload(
                        outlet.latitude,
                        outlet.longitude,
                    ),
            ).also { if (it.asLeft() == null) viewModel.outlet = outlet.copy(isFavourite = outlet.isFavourite != true) }
            .asLeft()
            ?.value
            ?.let { exception ->
                // Rolls the shown flag back to the last confirmed one.
                viewModel.showFavourite(outlet.isFavourite == true)
                viewModel.emit(ToggleOutletFailure(viewModel.analytics.mapError(exception as AppException)))
            }
    }
}
