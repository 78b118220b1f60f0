/*
 * Caches the stamp card list and a loading flag for the list screen, and decides whether a request
 * must fetch the cards or can replay the cached list.
 */
package com.zenretix.customer.feature.account.weldetor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenretix.domain.type.models.account.WeldeTor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.SharedServices
import repository.AccountRepository
import app.weldetor.OutletStampCardsCollector
import app.weldetor.OutletStampCardsState
import app.coroutine.PreferenceStorage
import app.ui.BaseEventViewModel

@HiltViewModel
class OutletStampCardsViewModel @Inject constructor(
    @JvmField val resourceProvider: SharedServices,
    val preferenceStorage: PreferenceStorage,
    val accountRepository: AccountRepository
) :
    BaseEventViewModel() {

    val loading = MutableLiveData<Boolean>()
    @JvmField val stamps = arrayListOf<WeldeTor>()

    fun loadStampCards(
        forceRefresh: Boolean
    ) {
        // A fetch runs when the cache is empty or a refresh is forced. For example, the first call
        // with false on an empty list shows the dialog and fetches, while a later call with cards
        // cached emits the same list instance at once.
        if (stamps.isEmpty() || forceRefresh) {
            loading.value = !forceRefresh
            viewModelScope.launch(Dispatchers.IO) {
                // The collector runs on Dispatchers.IO inside viewModelScope, so it is cancelled
                // when the view model is cleared.
                OutletStampCardsCollector(this@OutletStampCardsViewModel).invoke(this)
            }
        } else emit(OutletStampCardsState(stamps))
    }

}
