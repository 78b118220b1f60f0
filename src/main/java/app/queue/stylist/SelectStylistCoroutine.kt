package app.queue.stylist

import repository.OutletRepository
import app.repository.StylistSelectionCoroutine
import com.zenretix.customer.feature.queue.stylist.ChooseMyStylistViewModel
import kotlinx.coroutines.withContext

/**
 * Runs the repository's stylist block for the given id on the repository's dispatcher.
 */
suspend fun ChooseMyStylistViewModel.SelectStylistCoroutine(stylistId: String) {
    val repository = outletRepository as OutletRepository
    // The block runs on the repository's ioDispatcher, and this call suspends until the block
    // finishes.
    withContext(repository.ioDispatcher, StylistSelectionCoroutine(repository, stylistId))
}
