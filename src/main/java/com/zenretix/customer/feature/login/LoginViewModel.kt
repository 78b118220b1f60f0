/*
 * Holds login-screen state and forwards login work. At creation it reads the stored phone number
 * once: phone tells whether one exists and savedPhone holds the number. Social logins store the
 * social id and start socialLogin, and OTP requests go to requestOtpCoroutine. The fragment
 * receives results through the events of BaseEventViewModel.
 */
package com.zenretix.customer.feature.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload

import app.ui.BaseEventViewModel

import app.common.SharedServices

import events.EmptyEvent

import app.coroutine.PreferenceStorage

import app.domain.AuthRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import login.LoginState
import login.requestOtpCoroutine
import login.socialLogin

@HiltViewModel
class LoginViewModel @Inject constructor(
    val authRepository: AuthRepository,
    val preferenceStorage: PreferenceStorage,
    val cryptoHelper: SharedServices
) : BaseEventViewModel() {

    /**
     * The fragment's LoadingDialog observes this flag to show or hide progress.
     */
    val loadingIndicator = MutableLiveData<Boolean>()
    val phone = MutableLiveData<Boolean>()
    val events2 = EmptyEvent()

    var savedPhone: String = ""
        private set

    /**
     * Runs once per view model instance, so a number saved later is not seen until a new instance
     * is created.
     */
    init {
        val storedPhone = preferenceStorage.phoneNumber
        phone.value = storedPhone.isNotBlank()
        savedPhone = storedPhone
    }

    fun handleSocialLogin(socialPayload: RegisterSocialPayload) {
        val socialId = socialPayload.socialIdentifier
        val socialType = socialPayload.socialType
        // The save runs on IO and the login in the main scope as separate coroutines, so
        // socialLogin may start before the social id is stored.
        viewModelScope.launch(Dispatchers.IO) {
            preferenceStorage.saveSocialId(socialType, socialId)
        }
        viewModelScope.launch {
            socialLogin(socialPayload)
        }
    }

    /** A stored biometric IV read by the login screen: handed back to it as an event to start the prompt. */
    fun handleIvResult(result: LoginState) = emit(result)

    /**
     * Suspends until requestOtpCoroutine finishes; the fragment calls it from viewModelScope.
     */
    suspend fun requestOtp(phoneNumber: String, countryCode: String) = requestOtpCoroutine(this, phoneNumber, countryCode)
}
