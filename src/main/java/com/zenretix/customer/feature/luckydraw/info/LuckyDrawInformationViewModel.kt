package com.zenretix.customer.feature.luckydraw.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenretix.domain.type.models.account.result.LuckyDraw
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.coroutine.PreferenceStorage
import queue.QueueUpdate
import repository.AccountRepository
import app.ui.BaseEventViewModel

@HiltViewModel
class LuckyDrawInformationViewModel @Inject constructor(
    private val resourceProvider: QueueUpdate,
    val preferenceStorage: PreferenceStorage,
    val accountRepository: AccountRepository
) : BaseEventViewModel() {
    /**
     * Observed by progressHelper to show and hide the loading dialog.
     */
    val eventLiveData = MutableLiveData<Boolean>()

    private var luckyDraw: LuckyDraw? = null

    init {
        // Fetched once per ViewModel, so a configuration change does not repeat the request.
        viewModelScope.launch {
            luckyDraw = accountRepository.getLuckyDraw()
        }
    }

    override fun onCleared() {
        super.onCleared()
        luckyDraw = null
    }

}
