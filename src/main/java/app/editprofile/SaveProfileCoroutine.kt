/*
 * Saves edited profile fields. If the mobile number changed, it requests an OTP and syncs
 * registration instead of updating directly; otherwise it updates the profile and reports the
 * result to one of two collectors.
 */
package app.editprofile

import app.error.AppException
import app.repository.NofAccountRepository
import app.result.foldSuspend
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel
import com.zenretix.domain.type.models.account.UpdateProfilePayload
import com.zenretix.domain.type.models.auth.result.Profile
import com.zenretix.domain.type.models.auth.result.VerificationType

suspend fun saveProfile(
    model: EditProfileViewModel,
    payload: UpdateProfilePayload,
) {
    // Needs model.profile to be loaded, since the !! throws otherwise. A changed email selects
    // UpdateEmail and anything else selects UpdateAccount; for example, editing only the first
    // name gives UpdateAccount. The type is used only on the unchanged-mobile path.
    val verificationType =
        if (payload.email != model.profile!!.email) {
            VerificationType.UpdateEmail
        } else {
            VerificationType.UpdateAccount
        }
    val repository = model.accountRepository as NofAccountRepository
    if (model.profile!!.mobile == payload.mobile) {
        repository.updateProfile(payload).foldSuspend(
            onError = ErrorStateCollector(model, null) as suspend (AppException) -> Unit,
            onSuccess = UpdateSuccessCollector(model, verificationType, null) as suspend (Profile) -> Unit,
        )
    } else {
        // The OTP request comes before the registration sync, and no direct profile update is made
        // on this path.
        EditProfileViewModel.requestOtp(model, payload)
        repository.syncNofRegistration()
    }
}
