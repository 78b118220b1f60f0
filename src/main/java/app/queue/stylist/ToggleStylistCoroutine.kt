package app.queue.stylist

import app.repository.FavouriteToggleCoroutine
import repository.OutletRepository
import com.zenretix.customer.feature.queue.stylist.ChooseMyStylistViewModel
import kotlinx.coroutines.withContext

/**
 * Toggles the favourite state of a stylist and folds the result into the view model's handlers.
 */
suspend fun ChooseMyStylistViewModel.ToggleStylistCoroutine(stylistId: String) {
    val repository = outletRepository as OutletRepository
    // This runs on the caller's context before the dispatcher switch, so it completes ahead of the
    // toggle block.
    repository.prepareFavouriteToggle(stylistId)
    withContext(repository.ioDispatcher, FavouriteToggleCoroutine(repository, stylistId)).foldSuspend(
        StylistFavouriteCoroutine(),
        ToggleSuccessCoroutine()
    )
}
