/*
 * Looks up an outlet by string key through the outlet remote and returns a string ApiResult, with
 * a LoginFlowCoroutine as safeApiCall's second argument.
 */
package app.queue

import account.LoginFlowCoroutine
import app.outlet.data.OutletLookupCoroutine
import app.outlet.data.OutletRemoteImpl
import app.network.safeApiCall
import app.result.ApiResult
import repository.OutletRepository as OutletRepositoryImpl
import com.zenretix.customer.feature.queue.JoinQueueViewModel

suspend fun refreshJoinQueue(
    viewModel: JoinQueueViewModel,
    str: String
): ApiResult<String> {
    // This cast and the remote cast below both throw if the repository or its remote is any other
    // implementation.
    val repo = viewModel.outletRepository as OutletRepositoryImpl
    return safeApiCall(
        suspend { OutletLookupCoroutine((repo.outletRemote as OutletRemoteImpl), str) },
        LoginFlowCoroutine(16, null)
    )
}
