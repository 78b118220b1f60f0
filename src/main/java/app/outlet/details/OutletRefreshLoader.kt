package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel

internal suspend fun refreshOutlet(viewModel: OutletDetailsViewModel) {
    val outletFlow = d7.j_2.w(viewModel.firebaseRepository.observeOutlet(viewModel.outletId))
    // Every outlet value observed for outletId is handed to OutletUpdateCollector.
    d7.j_2.o(outletFlow, OutletUpdateCollector(viewModel, null))
}
