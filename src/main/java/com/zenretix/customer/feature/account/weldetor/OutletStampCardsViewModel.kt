package com.zenretix.customer.feature.account.weldetor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenretix.customer.models.StampUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import provider.ResourceProvider
import repository.AccountRepository
import weldetor.StampCardsLoaded
import app.coroutine.PreferenceStorage
import viewmodel.BaseViewModel

@HiltViewModel
class OutletStampCardsViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    override val preferenceStorage: PreferenceStorage,
    private val accountRepository: AccountRepository
) :
    BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    private val stamps = arrayListOf<StampUIModel>()

    fun loadStampCards(
        forceRefresh: Boolean
    ) {
        // The cached list is used only when it has items; an empty cache always refetches.
        if (stamps.isEmpty() || forceRefresh) {
            // A first load shows full-screen progress. A forced refresh leaves it off because the
            // swipe indicator is showing.
            loading.value = !forceRefresh
            viewModelScope.launch(Dispatchers.IO) {
                _onEvent(
                    event = accountRepository.getStampCards()
                        .mapAsync { StampCardsLoaded(it ?: emptyList()) }
                )
            }
        } else _onEvent(StampCardsLoaded(stamps))
    }

}
