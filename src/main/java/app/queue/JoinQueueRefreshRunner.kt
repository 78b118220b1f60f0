package app.queue

import account.LoginFlowCoroutine
import app.outlet.data.OutletLookupCoroutine
import app.outlet.data.OutletRemoteImpl
import app.outlet.data.ResponseToResultMapper
import repository.OutletRepository as OutletRepositoryImpl
import com.zenretix.customer.feature.queue.JoinQueueViewModel

suspend fun refreshJoinQueue(
    viewModel: JoinQueueViewModel,
    str: String
): Result<Outlet>? {
    // The repository and its outletRemote must both be the concrete implementations, or these
    // casts throw ClassCastException.
    val repo = viewModel.outletRepository as OutletRepositoryImpl
    return PriceFormatter.safeApiCall(
        OutletLookupCoroutine((repo.outletRemote as OutletRemoteImpl), str, null),
        LoginFlowCoroutine(16, null),
        ResponseToResultMapper
    )
}
