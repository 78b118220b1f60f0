package app.outlet.details

import repository.OutletRepository
import app.error.AppException
import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import com.zenretix.domain.type.models.outlet.stylist.Stylist
import kotlinx.coroutines.CoroutineScope

class StylistDetailsLoader(
    private val viewModel: OutletDetailsViewModel,
    private val stylist: Stylist,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A stylist without an id throws here, before anything is prepared.
        val stylistId = stylist.id!!
        // Throws ClassCastException unless outletRepository is an OutletRepository.
        val repository = viewModel.outletRepository as OutletRepository
        // The repository flips the stylist at once and back if the request fails; only a left
        // result emits ToggleStylistFailure, and success emits nothing.
        repository.toggleFavouriteStylist(stylistId)
            .asLeft()
            ?.value
            ?.let { exception ->
                viewModel.emit(ToggleStylistFailure(viewModel.analytics.mapError(exception as AppException)))
            }
    }
}
