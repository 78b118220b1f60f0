/*
 * Fetches the outlet, its active promotions and its stylists one after another, then writes the
 * results into the view model and its UI state and clears loading. An error is shown only when the
 * stylist call alone fails.
 */
package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import repository.OutletRepository
import app.error.AppException
import app.result.data
import app.result.successOrNull

internal suspend fun loadOutletData(viewModel: OutletDetailsViewModel) {
    val outletRepository = viewModel.outletRepository as OutletRepository
    val firstResult = outletRepository.getOutletById(viewModel.outletId)
    val secondResult = viewModel.promotionRepository.getActivePromotions(viewModel.outletId)
    val stylistRepository = viewModel.outletRepository as OutletRepository
    val thirdResult = stylistRepository.fetchStylists(viewModel.outletId)

    val firstFailure = firstResult.asLeft()?.value
    val secondFailure = secondResult.asLeft()?.value
    val thirdFailure = thirdResult.asLeft()?.value
    // Outlet ok, promotions ok and stylists failed emits ShowError. If the outlet or promotions
    // call fails, nothing is emitted here.
    if (firstFailure == null && secondFailure == null && thirdFailure != null) {
        viewModel.emit(ShowError(viewModel.analytics.mapError(thirdFailure as AppException)))
    }

    // These values are written below even when null, so a failed call replaces earlier data.
    val outlet = firstResult.successOrNull()?.data
    val promotions = secondResult.successOrNull()?.data
    val stylists = thirdResult.successOrNull()?.data

    viewModel.outlet = outlet
    // Clearing first keeps a reload from duplicating stylists. A null list leaves the cache empty.
    viewModel.cachedItems.apply {
        clear()
        addAll(stylists.orEmpty())
    }
    // Retry until the new state is set atomically
    val uiState = viewModel.uiState
    // If another writer changes the state between the read and compareAndSet, the loop rereads, so
    // that update is not overwritten.
    while (true) {
        val value = uiState.value
        if (uiState.compareAndSet(value, OutletDetailsUiState.`copy$default`(value, outlet, promotions, stylists, 0, false, 24))) break
    }
    // This runs after the state update, even when every call failed.
    viewModel.loading.value = false
}
