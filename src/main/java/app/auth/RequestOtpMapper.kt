/*
 * Turns a raw service response into an Either. A null response or any nonzero code becomes Left
 * with an ApiException, while code 0 becomes Right with a default RequestOTPModel, ignoring the
 * response data.
 */
package app.auth

import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.domain.type.models.auth.login.RequestOTPModel
import app.error.ApiException
import either.Either
import either.Left
import either.Right

class RequestOtpMapper : Function1<KcutsResponse<*>?, Either<ApiException, RequestOTPModel>> {

    override fun invoke(response: KcutsResponse<*>?): Either<ApiException, RequestOTPModel> {
        return if (response == null || response.code != 0) {
            Left(
                ApiException(
                    response?.message ?: "Something went wrong. Please try again.",
                    response?.code ?: -1
                )
            )
        } else {
            Right(RequestOTPModel.default_())
        }
    }

    companion object {
        /**
         * Single shared instance, usable anywhere because the mapper holds no state.
         */
        val REQUEST_OTP_MAPPER = RequestOtpMapper()
    }
}
