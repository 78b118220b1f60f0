package api.client

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Reads each response body into memory, so the connection is released at once and the body can be
 * read after the call, error bodies included.
 */
class BodyBufferingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        val bytes = body.bytes()
        return response.newBuilder().body(bytes.toResponseBody(body.contentType())).build()
    }
}
