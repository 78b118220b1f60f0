package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import datasource.ValueEventFlow

internal suspend fun loadOutletInfo(viewModel: OutletDetailsViewModel) {
    val firebaseRepository = viewModel.firebaseRepository
    val outletId = viewModel.outletId
    // This listens on the reference from c(outletId), and each emitted value goes to
    // OutletQueueCollector.
    val outletReference = firebaseRepository.dataSource.reference.c(outletId)
    val outletQueueFlow = d7.j_2.w(d7.j_2.j(ValueEventFlow(outletReference, null)))

    d7.j_2.o(outletQueueFlow, OutletQueueCollector(viewModel, null))
}
