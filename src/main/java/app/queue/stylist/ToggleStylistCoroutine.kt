package app.queue.stylist

import app.result.foldSuspend
import repository.OutletRepository
import com.zenretix.customer.feature.queue.stylist.ChooseMyStylistViewModel

/**
 * Toggles the favourite state of a stylist and folds the result into the view model's handlers.
 */
suspend fun ChooseMyStylistViewModel.ToggleStylistCoroutine(stylistId: String) {
    val repository = outletRepository as OutletRepository
    // The repository flips the stylist in its list before the call and back when it fails.
    repository.toggleFavouriteStylist(stylistId).foldSuspend(
        { StylistFavouriteCoroutine(this, null).invoke(it, null) },
        { ToggleSuccessCoroutine(this, null).invoke(repository.stylistsState.value, null) }
    )
}
