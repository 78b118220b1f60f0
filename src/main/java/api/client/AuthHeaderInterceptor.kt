package api.client

import app.coroutine.PreferenceStorage
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request with the stored access token, unless the caller set its own Authorization.
 */
class AuthHeaderInterceptor(private val preferenceStorage: PreferenceStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = preferenceStorage.getAccessToken()
        if (request.header("Authorization") != null || token.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
