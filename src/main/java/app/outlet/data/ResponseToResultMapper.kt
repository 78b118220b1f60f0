package app.outlet.data

import com.zenretix.data.model.response.KcutsResponse
import functions.OneArgFunction
import kotlin.jvm.internal.Lambda
import either.Left
import either.Right
import app.error.ApiException2

/**
 * Maps a KcutsResponse to a Right with its message when the code is 0, else to a Left with the error.
 */
class ResponseToResultMapper(arity: Int) : Lambda<Any?>(arity), OneArgFunction {
    companion object {
        @JvmField
        val INSTANCE = ResponseToResultMapper(1)
    }

    override fun invoke(input: Any?): Any {
        val response = input as KcutsResponse?
        if (response != null) {
            val code = response.code
            // Only code 0 counts as success; a null code or a null response falls through to Left.
            if (code != null && code == 0) {
                return Right(response.message.orEmpty())
            }
        }
        
        // The fallback text applies whenever the message is null; a missing response or code
        // becomes -1.
        val message = response?.message ?: "Something went wrong. Please try again."
        val error =
            ApiException2(message, response?.code ?: -1)
        return Left(error)
    }
}
