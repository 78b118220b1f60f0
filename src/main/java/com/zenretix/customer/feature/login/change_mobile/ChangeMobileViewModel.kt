package com.zenretix.customer.feature.login.change_mobile

import androidx.lifecycle.MutableLiveData
import auth.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import storage.LocalStore
import app.ui.BaseEventViewModel

@HiltViewModel
class ChangeMobileViewModel @Inject constructor(
    val authRepository: AuthRepository,
    val localStore: LocalStore?
) : BaseEventViewModel() {
    /**
     * Written by the fragment: true on verify, false on the Success or Error event.
     */
    val isLoading = MutableLiveData<Boolean>()
}
