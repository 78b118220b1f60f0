/*
 * Holds the account screen's preference storage and a Boolean LiveData that the fragment passes to
 * its loading dialog helper.
 */
package com.zenretix.customer.feature.account

import androidx.lifecycle.MutableLiveData
import app.coroutine.PreferenceStorage
import app.ui.BaseEventViewModel

class AccountViewModel(
    @JvmField val preferenceStorage: PreferenceStorage,
) : BaseEventViewModel() {

    val progressLiveData = MutableLiveData<Boolean>()
}
