/*
 * Turns a nullable KcutsResponse into an ApiResult<String>, exposed as a one-argument function;
 * STANDARD and ALTERNATE differ only in kind, and both branches map the same way. An argument of
 * any other type makes invoke throw ClassCastException.
 */
package app.queue.api

import app.error.ApiException
import app.result.ApiResult
import com.zenretix.data.model.response.KcutsResponse
import either.Left
import either.Right
import kotlin.jvm.internal.Lambda

class ResponseMapper(private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as KcutsResponse<*>?).toResult()

    // Code 0 means success; anything else becomes an error carrying the message and code
    fun KcutsResponse<*>?.toResult(): ApiResult<String> = when (kind) {
        // A non-zero code yields null inside let, which the elvis turns into Left. For example,
        // code 0 with a null message gives Right of an empty string, code 7 with message "x" gives
        // Left(ApiException("x", 7)), and a null response gives Left with the fallback text and
        // code -1.
        0 -> this?.let { r ->
            if (r.code == 0) Right(r.message ?: "") else null
        } ?: Left(
            ApiException(
                this?.message ?: "Something went wrong. Please try again.",
                this?.code ?: -1
            )
        )
        else -> this?.let { r ->
            if (r.code == 0) Right(r.message ?: "") else null
        } ?: Left(
            ApiException(
                this?.message ?: "Something went wrong. Please try again.",
                this?.code ?: -1
            )
        )
    }

    companion object {
        @JvmField
        val STANDARD = ResponseMapper(0)

        @JvmField
        val ALTERNATE = ResponseMapper(1)
    }
}
