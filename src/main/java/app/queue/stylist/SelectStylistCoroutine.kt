package app.queue.stylist

import repository.OutletRepository
import com.zenretix.customer.feature.queue.stylist.ChooseMyStylistViewModel

/**
 * Loads the stylists of the outlet with the given id into the repository's stylist list.
 */
suspend fun ChooseMyStylistViewModel.SelectStylistCoroutine(stylistId: String) {
    val repository = outletRepository as OutletRepository
    // Runs on the repository's ioDispatcher, and this call suspends until it finishes.
    repository.fetchStylists(stylistId)
}
