/*
 * Waits two seconds, then fetches master data again. foldSuspend sends a failure to
 * RefreshRequestHandler and a success to MasterDataRefreshHandler.
 */
package app.main

import app.error.AppException
import app.result.foldSuspend
import com.zenretix.customer.entry.main.MainViewModel
import com.zenretix.domain.type.models.master.MasterData
import kotlinx.coroutines.delay

suspend fun MainViewModel.delayedRetryCoroutine() {
    // The delay runs in the caller's coroutine, so cancelling that coroutine during the wait skips
    // the fetch.
    delay(2000)
        authRepository.fetchMasterData()
                    .foldSuspend(
                        RefreshRequestHandler(this, null) as suspend (AppException) -> Unit,
                        MasterDataRefreshHandler(this, null) as suspend (MasterData) -> Unit)
}
