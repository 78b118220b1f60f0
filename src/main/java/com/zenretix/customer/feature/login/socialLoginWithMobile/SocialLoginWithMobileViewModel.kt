/*
 * Holds the auth repository and shared services for this screen and exposes progressState, which
 * the fragment observes to show loading.
 */
package com.zenretix.customer.feature.login.socialLoginWithMobile

import androidx.lifecycle.MutableLiveData
import app.domain.AuthRepository
import app.common.SharedServices
import app.ui.BaseEventViewModel

class SocialLoginWithMobileViewModel(
    val authRepository: AuthRepository,
    val settings: SharedServices
) : BaseEventViewModel() {
    val progressState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
