package api.client

import app.api.AuthApi
import app.belvivia.store.ResponseMapper
import app.coroutine.PreferenceStorage
import com.zenretix.domain.type.models.auth.result.Token
import dagger.Lazy
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401, refreshes the session once through POST v1/refreshToken with the stored refresh token,
 * stores the new tokens and repeats the request. Gives up (the session has expired) when there is
 * no refresh token, the refresh fails, or the repeated request is refused too.
 */
class TokenAuthenticator(
    private val preferenceStorage: PreferenceStorage,
    private val authApi: Lazy<AuthApi>,
    private val responseMapper: ResponseMapper,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val refreshToken = preferenceStorage.getRefreshToken()
        if (refreshToken.isNullOrEmpty()) return null
        val refreshed = try {
            authApi.get().refreshToken("Bearer $refreshToken").execute()
        } catch (e: java.io.IOException) {
            return null
        }
        val data = refreshed.body()?.data
        if (!refreshed.isSuccessful || data?.accessToken == null) return null
        preferenceStorage.saveToken(
            Token(data.accessToken, data.refreshToken ?: refreshToken, data.otpToken ?: "", data.expiryDatetime ?: "")
        )
        return response.request.newBuilder().header("Authorization", "Bearer ${data.accessToken}").build()
    }
}
