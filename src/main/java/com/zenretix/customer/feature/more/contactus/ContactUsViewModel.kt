package com.zenretix.customer.feature.more.contactus

import repository.AccountRepository
import app.common.SharedServices
import app.contactus.submitFeedbackCoroutine
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.coroutine.PreferenceStorage
import app.ui.BaseEventViewModel
import javax.inject.Inject

@HiltViewModel
class ContactUsViewModel @Inject constructor(
    @JvmField val eventLogger: SharedServices,
    val preferenceStorage: PreferenceStorage,
    val accountRepository: AccountRepository
) : BaseEventViewModel() {

    /**
     * Typed as Any so any status object can be posted; the fragment forwards it to the loading
     * dialog.
     */
    @JvmField val statusLiveData = MutableLiveData<Any>()

    @JvmField var draftSubject: String? = null

    @JvmField var draftContent: String? = null

    /**
     * Sends draftSubject and draftContent as they are when the coroutine runs; either may still be
     * null. Runs in viewModelScope, so it is cancelled if the ViewModel is cleared.
     */
    fun submitFeedback(content: String) {
        viewModelScope.launch {
            submitFeedbackCoroutine(this@ContactUsViewModel, content)
        }
    }


}
