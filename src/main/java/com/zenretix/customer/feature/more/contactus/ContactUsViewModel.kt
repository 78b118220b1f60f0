package com.zenretix.customer.feature.more.contactus

import repository.AccountRepository
import app.common.SharedServices
import app.contactus.ValidateFormCoroutine
import app.contactus.submitFeedbackCoroutine
import kotlinx.coroutines.CoroutineScope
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
     * True while a feedback is being sent; the fragment forwards it to the loading dialog.
     */
    @JvmField val statusLiveData = MutableLiveData<Boolean>()

    @JvmField var draftSubject: String? = null

    @JvmField var draftContent: String? = null

    /**
     * Sends draftSubject and draftContent as they are when the coroutine runs; either may still be
     * null. Runs in viewModelScope, so it is cancelled if the ViewModel is cleared.
     */
    /** Enables submit once a subject and an outlet are picked and [content] is not blank. */
    @Suppress("UNCHECKED_CAST")
    fun validateForm(content: String) {
        viewModelScope.launch(block = ValidateFormCoroutine(this, content, null) as suspend CoroutineScope.() -> Unit)
    }

    fun submitFeedback(content: String) {
        viewModelScope.launch {
            submitFeedbackCoroutine(this@ContactUsViewModel, content)
        }
    }


}
