/*
 * Starts card loading for CardListFragment: each loadCards call launches a
 * CardListRefreshCoroutine on viewModelScope with this view model and the refresh flag, and
 * cardList is emptied once the view model is cleared.
 */
package com.zenretix.customer.feature.account.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.SharedServices
import app.card.internal.CardListRefreshCoroutine
import app.coroutine.PreferenceStorage
import repository.AccountRepository
import app.ui.BaseEventViewModel
import kotlinx.coroutines.launch

class CardListViewModel(
    @JvmField val eventLogger: SharedServices,
    val preferenceStorage: PreferenceStorage,
    val accountRepository: AccountRepository,
) : BaseEventViewModel() {

    @JvmField val cardsLiveData = MutableLiveData<Boolean>()
    @JvmField val cardList = arrayListOf<Any>()

    fun loadCards(isRefresh: Boolean) {
        // Each call starts a new coroutine, and earlier ones are not cancelled.
        viewModelScope.launch {
            CardListRefreshCoroutine(this@CardListViewModel, isRefresh).run()
        }
    }

    override fun onCleared() {
        super.onCleared()
        cardList.clear()
    }
}
