package app.queue

import app.result.ApiResult
import com.zenretix.domain.type.models.outlet.Outlet
import repository.OutletRepository as OutletRepositoryImpl
import com.zenretix.customer.feature.queue.JoinQueueViewModel

suspend fun loadJoinQueueOutlet(
    viewModel: JoinQueueViewModel,
    str: String
): ApiResult<Outlet> {
    val repo = viewModel.outletRepository as OutletRepositoryImpl
    // Loads the outlet on the repository's own IO dispatcher; any other repository type fails
    // the cast.
    return repo.getOutletById(str)
}
