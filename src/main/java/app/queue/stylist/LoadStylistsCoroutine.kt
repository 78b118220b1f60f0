package app.queue.stylist

import repository.OutletRepository
import com.zenretix.customer.feature.queue.stylist.ChooseMyStylistViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the repository's stylist state with a handler bound to this view model.
 */
suspend fun ChooseMyStylistViewModel.LoadStylistsCoroutine() {
    (outletRepository as OutletRepository).stylistsState.collectLatest { StylistsResultCoroutine(this, null).invoke(it, null) }
}
