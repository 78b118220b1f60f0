package com.zenretix.customer.feature.account.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.card.internal.refreshCardList
import app.coroutine.PreferenceStorage
import repository.AccountRepository
import app.ui.BaseEventViewModel
import kotlinx.coroutines.launch

class CardListViewModel(
    val eventLogger: EventLogger,
    val preferenceStorage: PreferenceStorage,
    val accountRepository: AccountRepository,
) : BaseEventViewModel() {

    val cardsLiveData = MutableLiveData<Boolean>()
    val cardList = mutableListOf<Any>()

    /**
     * Each call launches a new coroutine. Overlapping calls, such as resume and pull-to-refresh,
     * are neither cancelled nor merged.
     */
    fun loadCards(isRefresh: Boolean) {
        viewModelScope.launch {
            refreshCardList(isRefresh)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Emptied when the view model is destroyed.
        cardList.clear()
    }
}
