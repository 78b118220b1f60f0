package app.outlet.details

import repository.OutletRepository
import app.repository.ToggleStylistFavouriteContinuation
import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import com.zenretix.domain.type.models.outlet.stylist.Stylist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class StylistDetailsLoader(
    private val viewModel: OutletDetailsViewModel,
    private val stylist: Stylist,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A stylist without an id throws here, before anything is prepared.
        val stylistId = stylist.id!!
        // Throws ClassCastException unless outletRepository is an OutletRepository.
        val repository = viewModel.outletRepository as OutletRepository
        // Runs in the caller's context, before the toggle moves to the repository dispatcher.
        repository.prepareStylistToggle(stylistId)
        // Only a left result emits ToggleStylistFailure, and success emits nothing.
        withContext(repository.ioDispatcher, ToggleStylistFavouriteContinuation(repository, stylistId))
            .asLeft()
            ?.value
            ?.let { exception ->
                viewModel.emit(ToggleStylistFailure(viewModel.analytics.describe(exception)))
            }
    }
}
