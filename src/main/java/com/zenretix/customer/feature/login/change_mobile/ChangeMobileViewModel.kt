/*
 * Hilt view model for the change-mobile form; the fragment raises isLoading on submit, clears it
 * on each result and feeds it to the progress dialog.
 */
package com.zenretix.customer.feature.login.change_mobile

import androidx.lifecycle.MutableLiveData
import app.domain.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.common.SharedServices
import app.ui.BaseEventViewModel

@HiltViewModel
class ChangeMobileViewModel @Inject constructor(
    val authRepository: AuthRepository,
    val localStore: SharedServices?
) : BaseEventViewModel() {
    val isLoading = MutableLiveData<Boolean>()
}
