/*
 * Registers an email account, keeping the pending flag set while the repository call runs and
 * routing its result to LoginResultHandler kinds 0 and 1.
 */
package app.register

import com.zenretix.customer.feature.register.NewUserViewModel
import com.zenretix.domain.type.models.auth.register.RegisterEmailPayload
import kotlinx.coroutines.delay

internal class RegisterEmailRoutine(
    private val viewModel: NewUserViewModel,
    private val payload: RegisterEmailPayload,
) {
    suspend fun execute() {
        viewModel.pendingState.value = true
        // Suspends for 1000 ms while pending is already true.
        delay(1000)
        viewModel.authRepository
            .registerEmail(payload, viewModel.photoFile)
            .fold(
                LoginResultHandler(viewModel, 0),
                LoginResultHandler(viewModel, 1),
            )
    }
}
