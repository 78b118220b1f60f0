package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import repository.FetchOutletBlock
import repository.FetchStylistsBlock
import app.repository.OutletRepositoryImpl

internal suspend fun loadOutletData(viewModel: OutletDetailsViewModel) {
    val outletRepository = viewModel.outletRepository as OutletRepositoryImpl
    // Outlet, promotions and stylists are fetched one after another, not in parallel.
    val firstResult = gp.c_2.L(outletRepository.dispatcher, FetchOutletBlock(outletRepository, viewModel.outletId, null))
    val secondResult = rp.f0_2.D(viewModel.promotionRepository, viewModel.outletId)
    val stylistRepository = viewModel.outletRepository as OutletRepositoryImpl
    val thirdResult = gp.c_2.L(stylistRepository.dispatcher, FetchStylistsBlock(stylistRepository, viewModel.outletId, null))

    val firstFailure = firstResult.failureOrNull()?.error
    val secondFailure = secondResult.failureOrNull()?.error
    val thirdFailure = thirdResult.failureOrNull()?.error
    // The error effect is emitted only when the stylist fetch alone fails. If the outlet or
    // promotion fetch failed, nothing is emitted here.
    if (firstFailure == null && secondFailure == null && thirdFailure != null) {
        viewModel.emit(OutletDetailsUiEffect.ShowError(viewModel.analytics.errorMessage(thirdFailure)))
    }

    val outlet = firstResult.successOrNull()?.data
    val promotions = secondResult.successOrNull()?.data
    val stylists = thirdResult.successOrNull()?.data

    // A failed fetch leaves its value null, and null stylists empty cachedItems.
    viewModel.outlet = outlet
    viewModel.cachedItems.apply {
        clear()
        addAll(stylists.orEmpty())
    }
    // Retry until the new state is set atomically
    val uiState = viewModel.uiState
    // This is a compare-and-set loop: it retries whenever another update changed the value between
    // read and write.
    while (true) {
        val value = uiState.value
        if (uiState.i(value, value.copy(outlet, promotions, stylists))) break
    }
    viewModel.loadingState.k(false)
}
