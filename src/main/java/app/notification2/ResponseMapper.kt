/*
 * Turns a string response into an Either, where only code 0 counts as success.
 */
package app.notification2

import app.error.ApiException
import com.zenretix.data.model.response.KcutsResponse
import either.Either
import either.Left
import either.Right

internal object ResponseMapper : (KcutsResponse<String>?) -> Either<ApiException, String> {
    override fun invoke(p1: KcutsResponse<String>?): Either<ApiException, String> {
        // A null response also fails here, because its null code is not 0, and it gets the
        // fallback message and code -1.
        return if (p1?.code != 0) {
            Left(ApiException(p1?.message ?: "Something went wrong. Please try again.", p1?.code ?: -1))
        } else {
            Right(p1?.message ?: "")
        }
    }
}
