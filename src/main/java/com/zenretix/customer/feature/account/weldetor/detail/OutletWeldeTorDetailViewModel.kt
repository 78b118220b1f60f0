/*
 * Backs the stamp card detail screen: each loadWeldeTor call starts WeldeTorDetailLoader with the
 * card id on viewModelScope's main dispatcher. It exposes a loading flag for the fragment's
 * progress dialog.
 */
package com.zenretix.customer.feature.account.weldetor.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.StateHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.common.SharedServices
import repository.AccountRepository
import app.garratec.WeldeTorDetailLoader
import app.coroutine.PreferenceStorage
import app.ui.BaseEventViewModel

@HiltViewModel
class OutletWeldeTorDetailViewModel @Inject constructor(
    @JvmField val resourceProvider: SharedServices,
    val preferenceStorage: PreferenceStorage,
    val accountRepository: AccountRepository
) : BaseEventViewModel() {

    @JvmField val stateHolder = StateHolder()
    @JvmField val loading = MutableLiveData<Boolean>()

    fun loadWeldeTor(weldeTorId: String) {
        // Calls are not deduplicated, so each new view of the fragment starts another load.
        viewModelScope.launch {
            WeldeTorDetailLoader(this@OutletWeldeTorDetailViewModel, weldeTorId).load()
        }
    }

}
