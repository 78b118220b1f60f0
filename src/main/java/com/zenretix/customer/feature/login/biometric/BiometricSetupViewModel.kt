/*
 * Hilt-provided view model for the biometric setup screen, holding an auth repository, preference
 * storage, a Boolean LiveData and a LiveEvent. The fragment hands it, with the unlocked cipher, to
 * BiometricSetupCipherJob.
 */
package com.zenretix.customer.feature.login.biometric

import androidx.lifecycle.MutableLiveData
import app.domain.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import livedata.LiveEvent
import app.coroutine.PreferenceStorage
import app.ui.BaseEventViewModel

@HiltViewModel
class BiometricSetupViewModel @Inject constructor(
    val authRepository: AuthRepository,
    val preferenceStorage: PreferenceStorage
) : BaseEventViewModel() {

    val sessionState = MutableLiveData<Boolean>()

    val actionEvent = LiveEvent()

}
