/*
 * Maps a raw service response to an Either holding an error or a string. The Type chosen at
 * construction decides which string a successful response yields, and the three shared instances
 * cover each type.
 */
package app.auth

import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.data.model.response.auth.BiometricSetupResponse
import app.error.ApiException
import either.Either
import either.Left
import either.Right

class ResponseMapper(private val type: Type) :
    Function1<KcutsResponse<*>?, Either<ApiException, String>> {

    override fun invoke(response: KcutsResponse<*>?): Either<ApiException, String> {

        // A null response or any code other than 0 is an error; a null response gets code -1 and
        // the fixed fallback message.
        return if (response == null || response.code != 0) {
            Left(
                ApiException(
                    response?.message ?: "Something went wrong. Please try again.",
                    response?.code ?: -1
                )
            )
        } else {
            when (type) {
                Type.BIOMETRIC -> {
                    // The data is cast to BiometricSetupResponse, and null data or a null token
                    // yields an empty string.
                    val token = (response.data as BiometricSetupResponse?)?.biometricToken ?: ""
                    Right(token)
                }
                // MESSAGE and DEFAULT both return the response message, or an empty string when
                // the message is null.
                Type.MESSAGE -> {
                    val message = response.message ?: ""
                    Right(message)
                }
                Type.DEFAULT -> {
                    Right(response.message ?: "")
                }
            }
        }
    }

    companion object {
        val BIOMETRIC_MAPPER = ResponseMapper(Type.BIOMETRIC)
        val MESSAGE_MAPPER = ResponseMapper(Type.MESSAGE)
        val DEFAULT_MAPPER = ResponseMapper(Type.DEFAULT)
    }

    enum class Type {
        BIOMETRIC, MESSAGE, DEFAULT
    }
}
