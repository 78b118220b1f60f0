package com.zenretix.customer.feature.account.editprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.SharedServices
import app.coroutine.PreferenceStorage
import app.domain.AuthRepository
import app.editprofile.ErrorCollector
import app.editprofile.ErrorStateCollector
import app.editprofile.OtpRequested
import app.editprofile.SetProfileContinuation
import app.editprofile.resendVerification
import app.editprofile.saveProfile
import app.editprofile.updateContact
import app.error.AppException
import app.repository.AuthRepositoryImpl
import com.zenretix.domain.type.models.auth.login.OTPPayload
import app.result.foldSuspend
import app.ui.BaseEventViewModel
import com.zenretix.domain.type.models.account.UpdateProfilePayload
import com.zenretix.domain.type.models.auth.result.Profile
import kotlinx.coroutines.launch
import repository.AccountRepository
import java.io.File

/**
 * Edit profile screen: loads the profile (GET v1/profile), saves changes (PUT v1/profile, or the
 * OTP screen first when the mobile changes), and links or unlinks Facebook and Google. The
 * collectors in app/editprofile emit the results; emailValidity is the loading flag the fragment
 * passes to its progress helper.
 */
class EditProfileViewModel(
    @JvmField val accountRepository: AccountRepository,
    @JvmField val authRepository: AuthRepository,
    @JvmField val preferenceStorage: PreferenceStorage,
    @JvmField val helper: SharedServices,
) : BaseEventViewModel() {

    @JvmField
    val emailValidity = MutableLiveData<Boolean>()

    /** The profile last loaded; saving compares the form with it. */
    @JvmField
    var profile: Profile? = null

    /** The photo picked on this screen, sent with the next save. */
    @JvmField
    var photoFile: File? = null

    /** Loads the profile; success stores it here and emits ProfileRetrieved, failure an ErrorState. */
    suspend fun refreshProfile() {
        accountRepository.refreshProfile().foldSuspend(
            ErrorCollector(this, null) as suspend (AppException) -> Unit,
            SetProfileContinuation(this, null) as suspend (Profile) -> Unit,
        )
    }

    /** Saves the form: directly when the mobile is unchanged, otherwise through the OTP screen. */
    /** Sends the verification email again (POST v1/profile/resendEmailVerification). */
    fun resendVerificationEmail() {
        viewModelScope.launch { app.editprofile.loadProfile(this@EditProfileViewModel) }
    }

    fun saveProfile(payload: UpdateProfilePayload) {
        emailValidity.value = true
        viewModelScope.launch {
            saveProfile(this@EditProfileViewModel, payload)
        }
    }

    /** Links the social account when link is true, otherwise unlinks it. */
    fun saveProfile(socialIdentifier: String, socialType: String, link: Boolean) {
        viewModelScope.launch {
            if (link) {
                resendVerification(this@EditProfileViewModel, socialType, socialIdentifier)
            } else {
                updateContact(this@EditProfileViewModel, socialType, socialIdentifier)
            }
        }
    }

    companion object {
        /**
         * A changed mobile is confirmed by OTP first: the code goes to the new number, then the
         * fragment opens the OTP screen with the payload.
         */
        @JvmStatic
        suspend fun requestOtp(model: EditProfileViewModel, payload: UpdateProfilePayload) {
            val result = (model.authRepository as AuthRepositoryImpl).requestOtp(OTPPayload(payload.mobile, payload.countryCode))
            model.emailValidity.value = false
            result.foldSuspend(ErrorStateCollector(model, null) as suspend (AppException) -> Unit) { model.emit(OtpRequested(payload)) }
        }
    }
}
