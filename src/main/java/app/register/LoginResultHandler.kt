/*
 * Turns a registration outcome into view-model updates. Failures are logged, mapped through the
 * cache store and emitted as an error message. Successes emit Idle. Both paths clear the pending
 * flag first.
 */
package app.register

import com.zenretix.customer.feature.register.NewUserViewModel
import com.zenretix.domain.type.models.auth.login.LoginResult
import app.error.AppException
import kotlin.jvm.internal.Lambda

// Kinds 0 and 2 handle failures, kinds 1 and 3 handle successful logins.
internal class LoginResultHandler(
    private val viewModel: NewUserViewModel,
    private val kind: Int,
) : Lambda<Unit>(1), (Any) -> Unit {
    override fun invoke(p: Any) {
        when (kind) {
            0, 2 -> {
                // Kinds 0 and 2 expect an AppException, and any other type fails the cast.
                return onError(p as AppException)
            }
        }
        return onLoginResult(p as LoginResult)
    }

    private fun onLoginResult(result: LoginResult) {
        viewModel.pendingState.value = false
        viewModel.emit(Idle.INSTANCE)
    }

    private fun onError(error: AppException) {
        error.printStackTrace()
        viewModel.pendingState.value = false
        viewModel.emit(ErrorMessage(viewModel.cacheStore.mapError(error)))
    }
}
