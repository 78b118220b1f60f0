/*
 * Groups the view model's result callbacks into one function class chosen by type. Types 0 and 1
 * run the same logout: clear sync flags, user, token and cache, emit LoggedOutEvent and stop
 * loading. They differ only in taking an AppException or a String. Type 2 launches
 * observeCoroutine and emits SessionRevokedEvent, and type 3 emits LoginFailureEvent and stops
 * loading. Other types log and submit the string as a token.
 */
package app.main

import androidx.lifecycle.viewModelScope
import app.error.AppException
import app.report.ErrorReporter
import com.zenretix.customer.entry.main.MainViewModel
import kotlinx.coroutines.launch
import sync.SyncFlags

class MainViewModelCallback(
    private val viewModel: MainViewModel,
    private val type: Int,
) : (Any?) -> Unit {
    /**
     * Type 0 expects an AppException. Other types expect a String and throw ClassCastException
     * otherwise.
     */
    override operator fun invoke(p0: Any?) {
        when (type) {
            0 -> {
                // Only checks the argument's type; the exception itself is not used.
                p0 as AppException
                SyncFlags.clear()
                val storage = viewModel.preferenceStorage
                storage.clearUser()
                storage.clearToken()
                storage.clearCache()
                viewModel.emit(LoggedOutEvent)
                viewModel._isLoading.value = false
            }
            else -> invoke(p0 as String)
        }
    }

    fun invoke(message: String) {
        when (type) {
            1 -> {
                SyncFlags.clear()
                val storage = viewModel.preferenceStorage
                storage.clearUser()
                storage.clearToken()
                storage.clearCache()
                viewModel.emit(LoggedOutEvent)
                viewModel._isLoading.value = false
            }
            2 -> {
                viewModel.viewModelScope.launch { viewModel.observeCoroutine() }
                viewModel.emit(SessionRevokedEvent(message))
            }
            3 -> {
                viewModel.emit(LoginFailureEvent(message))
                viewModel._isLoading.value = false
            }
            else -> {
                // The FCM token listener reaches this branch through type 4. Submission runs in
                // its own coroutine, so invoke returns without waiting.
                ErrorReporter.log()
                viewModel.viewModelScope.launch { viewModel.tokenSubmitCoroutine(message) }
            }
        }
    }
}
