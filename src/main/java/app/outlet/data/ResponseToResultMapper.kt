package app.outlet.data

import com.zenretix.data.model.response.KcutsResponse
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import either.Left
import either.Right
import app.error.ApiException

/**
 * Maps a KcutsResponse to a Right with its message when the code is 0, else to a Left with the error.
 */
class ResponseToResultMapper(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val INSTANCE = ResponseToResultMapper(1)
    }

    override fun invoke(input: Any?): Any {
        val response = input as KcutsResponse<*>?
        if (response != null) {
            val code = response.code
            // Only code 0 counts as success; a null code or a null response falls through to Left.
            if (code != null && code == 0) {
                return Right<ApiException, String>(response.message.orEmpty())
            }
        }
        
        // The fallback text applies whenever the message is null; a missing response or code
        // becomes -1.
        val message = response?.message ?: "Something went wrong. Please try again."
        val error =
            ApiException(message, response?.code ?: -1)
        return Left<ApiException, String>(error)
    }
}
