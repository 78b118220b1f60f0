package com.zenretix.customer.feature.account.weldetor.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.StateHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import provider.ResourceProvider
import repository.AccountRepository
import weldetor.WeldeTorLoaded
import app.coroutine.PreferenceStorage
import viewmodel.BaseViewModel

@HiltViewModel
class OutletWeldeTorDetailViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    override val preferenceStorage: PreferenceStorage,
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    private val stateHolder = StateHolder()
    val loading = MutableLiveData<Boolean>()

    /**
     * Fetches on every call with no caching, so each new view reloads the card.
     */
    fun loadWeldeTor(weldeTorId: String) {
        // No dispatcher is given, so this starts on viewModelScope's Main dispatcher, unlike the
        // list view model's IO launch.
        viewModelScope.launch {
            _onEvent(
                event = accountRepository.getWeldeTor(weldeTorId)
                    .mapAsync { WeldeTorLoaded(it) }
            )
        }
    }

}
