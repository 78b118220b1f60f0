package app.main

import com.zenretix.customer.entry.main.MainViewModel
import kotlinx.coroutines.delay

suspend fun MainViewModel.delayedRetryCoroutine() {
    // Waits two seconds before refetching master data, so a retry is never immediate.
    delay(2000)
        authRepository.fetchMasterData()
                    .foldSuspend(
                        MasterDataRefreshHandler(this, null),
                        MasterDataRefreshHandler2(this, null))
}
