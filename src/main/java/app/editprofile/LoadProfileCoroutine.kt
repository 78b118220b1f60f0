/*
 * Runs DeleteAccountCall on the auth remote through safeApiCall, with LoginFlowCoroutine(14, null)
 * as the mapper. It then sends the result to ErrorCollector on error or to
 * ResendVerificationCollector on success, both bound to the view model.
 */
package app.editprofile

import account.LoginFlowCoroutine
import app.auth.AuthRepository
import app.auth.DeleteAccountCall
import app.error.AppException
import app.network.safeApiCall
import app.result.foldSuspend
import app.repository.AuthRepositoryImpl
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel

suspend fun loadProfile(model: EditProfileViewModel) {
    // Both casts need these exact concrete types; any other type throws ClassCastException.
    val authRemote =
        (model.authRepository as AuthRepositoryImpl).authRemote as AuthRepository
    val call = DeleteAccountCall(authRemote)
    safeApiCall<String>(
        call = suspend { call() },
        mapper = LoginFlowCoroutine(14, null),
    ).foldSuspend(
        onError = ErrorCollector(model, null) as suspend (AppException) -> Unit,
        onSuccess = ResendVerificationCollector(model, null) as suspend (String) -> Unit,
    )
}
