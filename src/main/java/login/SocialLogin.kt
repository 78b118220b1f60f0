package login

import com.zenretix.customer.feature.login.LoginViewModel
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload
import kotlinx.coroutines.delay

private suspend fun LoginViewModel.socialLogin(payload: RegisterSocialPayload){
    loadingState.k(true)
    delay(1000)

    authRepository.loginWithPassword(
        socialIdentifier = payload.socialIdentifier,
        socialType = payload.socialType
    ).foldSuspend(
        onSuccess = {
            onLoginSuccess(payload, it)
        },
        onFailure = {
            onLoginFailure(payload, it)
        }
    )
}
