package app.network

import api.client.DispatchersHolder
import app.error.ApiException
import app.result.ApiResult
import com.zenretix.data.model.response.KcutsResponse
import either.Left
import either.Right
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

private const val DEFAULT_MESSAGE = "Something went wrong. Please try again."

/**
 * Runs an API call on the dispatcher and turns its outcome into an ApiResult. A 2xx response has
 * its body's data, message and code handed to the mapper, whose result is the right side; an error
 * response gives an ApiException with the body's message and code (or the HTTP status), and a
 * failed connection one with code -1. The call is a suspend function returning the Retrofit
 * response and the mapper a suspend function of (data, message, code), Kotlin or Java lambdas
 * alike. Callers also name it callApi, safeCall, executeApiCall, executeRequest and callWithMapper.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> safeApiCall(
    call: Any,
    mapper: Any,
    dispatcher: CoroutineDispatcher = DispatchersHolder.dispatcher,
): ApiResult<R> = withContext(dispatcher) {
    try {
        val response = (call as suspend () -> Response<out KcutsResponse<*>>)()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Right((mapper as suspend (Any?, String?, Int?) -> R)(body.data, body.message, body.code))
        } else {
            val error = response.errorBody()?.string()?.let { runCatching { JSONObject(it) }.getOrNull() }
            Left(
                ApiException(
                    error?.optString("message")?.takeIf { it.isNotEmpty() } ?: body?.message ?: DEFAULT_MESSAGE,
                    error?.optInt("code", response.code()) ?: body?.code ?: response.code()
                )
            )
        }
    } catch (e: IOException) {
        Left(ApiException(DEFAULT_MESSAGE, -1))
    }
}
