/*
 * Shows loading, waits 500 ms and resets the session. Both outcomes run the same logout and turn
 * loading off.
 */
package app.main

import com.zenretix.customer.entry.main.MainViewModel
import kotlinx.coroutines.delay

suspend fun MainViewModel.loadingCheckCoroutine() {
        _isLoading.value = true
        delay(500)
        accountRepository.resetSession()
            .fold(MainViewModelCallback(this, 0), MainViewModelCallback(this, 1))
    }
