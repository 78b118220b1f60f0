package api.client

import app.api.AuthApi
import app.belvivia.store.ResponseMapper
import app.coroutine.PreferenceStorage
import app.state.SharedFlagState
import com.zenretix.domain.type.models.auth.result.Token
import dagger.Lazy
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401, refreshes the session once through POST v1/refreshToken with the stored refresh token,
 * stores the new tokens and repeats the request. Gives up (the session has expired) when there is
 * no refresh token, the refresh fails, or the repeated request is refused too. When a signed-in
 * request cannot be renewed (no refresh token, or the refresh refused), it marks the session
 * expired (SharedFlagState), for the main activity's session-expired dialog.
 */
class TokenAuthenticator(
    private val preferenceStorage: PreferenceStorage,
    private val authApi: Lazy<AuthApi>,
    private val responseMapper: ResponseMapper,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val refreshToken = preferenceStorage.getRefreshToken()
        val sentToken = response.request.header("Authorization")
        // The refused refresh call itself: its caller below gives up.
        if (sentToken != null && sentToken == "Bearer $refreshToken") return null
        if (refreshToken.isNullOrEmpty()) {
            if (sentToken != null) markSessionExpired()
            return null
        }
        val refreshed = try {
            authApi.get().refreshToken("Bearer $refreshToken").execute()
        } catch (e: java.io.IOException) {
            return null
        }
        val data = refreshed.body()?.data
        if (!refreshed.isSuccessful || data?.accessToken == null) {
            // Refused (a server error is not): the session cannot be renewed.
            if (refreshed.code() < 500) markSessionExpired()
            return null
        }
        preferenceStorage.saveToken(
            Token(data.accessToken, data.refreshToken ?: refreshToken, data.otpToken ?: "", data.expiryDatetime ?: "")
        )
        return response.request.newBuilder().header("Authorization", "Bearer ${data.accessToken}").build()
    }

    /**
     * Raises the session-expired flag and leaves it raised until DialogManager.clear() ends the
     * session. Not SharedFlagState.pulseFlag(): its true then false, set here on OkHttp's thread,
     * is conflated by the StateFlow before the main-thread collector runs, so the expiry was lost.
     */
    private fun markSessionExpired() {
        SharedFlagState.flag.value = true
    }
}
