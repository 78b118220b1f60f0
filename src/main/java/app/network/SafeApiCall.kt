package app.network

import api.client.DispatchersHolder
import app.error.ApiException
import app.result.ApiResult
import com.zenretix.data.model.response.KcutsResponse
import either.Left
import either.Right
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

private const val DEFAULT_MESSAGE = "Something went wrong. Please try again."

/**
 * Runs an API call on the dispatcher and turns its outcome into an ApiResult. A 2xx response whose
 * body has code 0 has its data, message and code handed to the mapper, whose result is the right
 * side; any other code, or an error response, gives an ApiException with the body's message and
 * code (or the HTTP status), and a failed connection one with code -1. The call is a suspend function returning the Retrofit
 * response and the mapper a suspend function of (data, message, code): Kotlin suspend lambdas or
 * the Java SuspendLambda classes alike, invoked with the caller's continuation. Callers also name it callApi, safeCall, executeApiCall, executeRequest and callWithMapper.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> safeApiCall(
    call: Any,
    mapper: Any,
    dispatcher: CoroutineDispatcher = DispatchersHolder.dispatcher,
): ApiResult<R> = withContext(dispatcher) {
    try {
        val response = suspendCoroutineUninterceptedOrReturn<Response<out KcutsResponse<*>>> {
            (call as Function1<Continuation<*>, Any?>).invoke(it)
        }
        val body = response.body()
        if (response.isSuccessful && body != null && (body.code ?: 0) == 0) {
            Right(suspendCoroutineUninterceptedOrReturn<R> {
                (mapper as Function4<Any?, String?, Int?, Continuation<*>, Any?>).invoke(body.data, body.message, body.code, it)
            })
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
