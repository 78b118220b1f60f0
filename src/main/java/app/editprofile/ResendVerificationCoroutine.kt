/*
 * Sets emailValidity to true, waits 500 ms, then fetches the profile for the given email and
 * mobile. The result goes to the failure collector or the success collector, and each one also
 * gets the email.
 */
package app.editprofile

import app.error.AppException
import app.repository.AuthRepositoryImpl
import app.result.foldSuspend
import com.zenretix.domain.type.models.auth.result.Profile
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel
import kotlinx.coroutines.delay

suspend fun resendVerification(
    model: EditProfileViewModel,
    email: String,
    mobile: String,
) {
    model.emailValidity.value = true
    delay(500)
    (model.authRepository as AuthRepositoryImpl)
        .fetchProfile(email, mobile)
        .foldSuspend(
            onError = LinkSocialFailureCollector(model, email, null) as suspend (AppException) -> Unit,
            onSuccess = LinkSocialSuccessCollector(model, email, null) as suspend (Profile) -> Unit,
        )
}
