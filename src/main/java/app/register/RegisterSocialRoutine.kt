/*
 * Follows the same flow as email registration but for a social payload, without the one-second
 * delay, and with handler kinds 2 and 3, which act like kinds 0 and 1.
 */
package app.register

import com.zenretix.customer.feature.register.NewUserViewModel
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload

internal class RegisterSocialRoutine(
    private val viewModel: NewUserViewModel,
    private val payload: RegisterSocialPayload,
) {
    suspend fun execute() {
        viewModel.pendingState.value = true

        viewModel.authRepository
            .registerSocial(payload, viewModel.photoFile)
            .fold(
                LoginResultHandler(viewModel, 2),
                LoginResultHandler(viewModel, 3),
            )
    }
}
