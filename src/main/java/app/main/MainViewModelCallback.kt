package app.main

import androidx.lifecycle.viewModelScope
import app.network.ApiError
import app.session.SessionEvents
import com.zenretix.customer.entry.main.MainViewModel
import kotlinx.coroutines.launch

class MainViewModelCallback(
    private val viewModel: MainViewModel,
    private val type: Int,
) : (Any?) -> Unit {
    /**
     * Type 0 expects an ApiError. Other types expect a String and throw ClassCastException
     * otherwise.
     */
    override operator fun invoke(p0: Any?) {
        when (type) {
            // Types 0 and 1 log out identically, so both outcomes of logout end signed out
            // locally.
            0 -> {
                p0 as ApiError
                SessionEvents.onLoggedOut()
                val storage = viewModel.preferenceStorage
                storage.clearUser()
                storage.clearToken()
                storage.clearCart()
                viewModel.sendEvent(LoggedOutEvent)
                viewModel._isLoading.value = false
            }
            else -> invoke(p0 as String)
        }
    }

    fun invoke(message: String) {
        when (type) {
            1 -> {
                SessionEvents.onLoggedOut()
                val storage = viewModel.preferenceStorage
                storage.clearUser()
                storage.clearToken()
                storage.clearCart()
                viewModel.sendEvent(LoggedOutEvent)
                viewModel._isLoading.value = false
            }
            2 -> {
                // Revocation runs in its own coroutine, so the event is sent without waiting for
                // it.
                viewModel.viewModelScope.launch { viewModel.observeCoroutine() }
                viewModel.sendEvent(SessionRevokedEvent(message))
            }
            3 -> {
                viewModel.sendEvent(LoginFailureEvent(message))
                viewModel._isLoading.value = false
            }
            else -> {
                x8.u_2.t(arrayOf<Any>())
                viewModel.viewModelScope.launch { viewModel.tokenSubmitCoroutine(message) }
            }
        }
    }
}
