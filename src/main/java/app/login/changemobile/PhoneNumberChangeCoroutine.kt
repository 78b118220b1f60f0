/*
 * Changes the user's phone number and routes the outcome back into the view model. The auth remote
 * is taken from the repository, wrapped in a ChangePhoneNumberCall and run through safeApiCall,
 * which yields an Either. On a Left the Throwable goes to SubmitMobileContinuation, and on a Right
 * the String goes to ShowResultContinuation.
 */
package app.login.changemobile

import app.auth.ChangePhoneNumberCall
import app.auth.AuthRepository
import app.result.foldSuspend
import app.repository.AuthRepositoryImpl
import com.zenretix.customer.feature.login.change_mobile.ChangeMobileViewModel
import com.zenretix.domain.type.models.PhoneNumberChangePayload
import account.LoginFlowCoroutine
import either.Either
import app.network.safeApiCall

suspend fun PhoneNumberChangeCoroutine(
    model: ChangeMobileViewModel,
    payload: PhoneNumberChangePayload,
) {
    // This cast throws ClassCastException unless the view model's repository is an
    // AuthRepositoryImpl.
    val authApi = (model.authRepository as AuthRepositoryImpl).authRemote
    val mappingCall = ChangePhoneNumberCall(authApi as AuthRepository, payload)
    val result = safeApiCall<String>(
        suspend { mappingCall() },
        LoginFlowCoroutine(13, null),
    ) as Either<Throwable, String>

    result.foldSuspend(
        SubmitMobileContinuation(model, null) as suspend (Throwable) -> Unit,
        ShowResultContinuation(model, null) as suspend (String) -> Unit,
    )
}
