/*
 * Sets emailValidity to true and waits 500 ms, then sends value and type to the auth repository's
 * updateProfile. The result goes to the unlink failure collector or the unlink success collector,
 * and each one also gets the value.
 */
package app.editprofile

import app.error.AppException
import app.repository.AuthRepositoryImpl
import app.result.foldSuspend
import com.zenretix.domain.type.models.auth.result.Profile
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel
import kotlinx.coroutines.delay

suspend fun updateContact(
    model: EditProfileViewModel,
    value: String,
    type: String,
) {
    // Set before the delay, so the new value holds during the whole pause and the request.
    model.emailValidity.value = true
    delay(500)
    (model.authRepository as AuthRepositoryImpl)
        .updateProfile(value, type)
        .foldSuspend(
            onError = UnlinkSocialFailureCollector(model, value, null) as suspend (AppException) -> Unit,
            onSuccess = UnlinkSocialSuccessCollector(model, value, null) as suspend (Profile) -> Unit,
        )
}
