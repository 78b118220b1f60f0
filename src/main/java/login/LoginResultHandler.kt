/*
 * Turns login and OTP outcomes into view-model state. Each index expects a different argument
 * type, and a mismatched cast throws ClassCastException. Every branch first clears the loading
 * indicator set by loginCoroutine or requestOtpCoroutine before emitting.
 */
package login

import com.zenretix.customer.feature.login.LoginViewModel
import com.zenretix.domain.type.models.auth.login.LoginResult
import com.zenretix.domain.type.models.auth.login.RequestOTPModel
import app.error.AppException
import app.error.ApiException
import kotlin.jvm.internal.Lambda

class LoginResultHandler(val viewModel: LoginViewModel, val index: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?)  = when(index) {
        1 -> {
            p1 as LoginResult
            with(viewModel) {
                loadingIndicator.postValue(false)
                // A successful login emits Initial; the LoginResult itself is not read.
                emit(Initial.INSTANCE)
            }
            Unit
        }
        2 -> {
            p1 as AppException
            with(viewModel) {
                loadingIndicator.postValue(false)
                // ApiException2 failures are not shown as an error state
                if (p1 !is ApiException) emit(ErrorState(cryptoHelper.mapError(p1)))
            }
            Unit
        }
        // Login failures are always emitted as ErrorState, unlike OTP failures at index 2.
        0 -> {
            with(viewModel) {
                loadingIndicator.postValue(false)
                emit(ErrorState(cryptoHelper.mapError(p1 as AppException)))
            }
            Unit
        }
        else -> {
            p1 as RequestOTPModel
            with(viewModel) {
                loadingIndicator.postValue(false)
                // OtpRequested carries the email and its verified flag from the OTP response.
                emit(OtpRequested(p1.email, p1.emailVerified))
            }
            Unit
        }
    }
}
