package app.queue

import app.repository.LoadOutletCoroutine
import repository.OutletRepository as OutletRepositoryImpl
import com.zenretix.customer.feature.queue.JoinQueueViewModel
import kotlinx.coroutines.withContext

suspend fun loadJoinQueueOutlet(
    viewModel: JoinQueueViewModel,
    str: String
): Result<Outlet>? {
    val repo = viewModel.outletRepository as OutletRepositoryImpl
    // Runs LoadOutletCoroutine on the repository's own IO dispatcher; any other repository type
    // fails the cast.
    return withContext(repo.ioDispatcher, LoadOutletCoroutine(repo, str, null))
}
