/*
 * Starts a social login. It turns on the loading indicator, waits one second, then logs in with
 * the payload's social identifier and type. Success and error go to continuations that also
 * receive the payload.
 */
package login

import app.error.AppException
import app.result.foldSuspend
import com.zenretix.customer.feature.login.LoginViewModel
import com.zenretix.domain.type.models.auth.login.LoginResult
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload
import kotlinx.coroutines.delay

@Suppress("UNCHECKED_CAST")
suspend fun LoginViewModel.socialLogin(payload: RegisterSocialPayload){
    // This is set first so the indicator shows through the pause, and this function never resets
    // it.
    loadingIndicator.value = true
    delay(1000)

    authRepository.loginWithPassword(
        socialIdentifier = payload.socialIdentifier,
        socialType = payload.socialType
    ).foldSuspend(
        onSuccess = LoginResultContinuation(this, payload, null) as suspend (LoginResult) -> Unit,
        onError = SocialLoginResultContinuation(this, payload, null) as suspend (AppException) -> Unit,
    )
}
