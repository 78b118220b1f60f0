/*
 * Holds the lucky-draw screen's state and starts loading as soon as it is constructed. It also
 * exposes preference storage, which the fragment uses to prefill the profile fields.
 */
package com.zenretix.customer.feature.luckydraw.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenretix.domain.type.models.account.result.LuckyDraw
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import luckydraw.info.LuckyDrawInfoLoadCoroutine
import app.coroutine.PreferenceStorage
import app.common.SharedServices
import repository.AccountRepository
import app.ui.BaseEventViewModel

@HiltViewModel
class LuckyDrawInformationViewModel @Inject constructor(
    @JvmField val resourceProvider: SharedServices,
    val preferenceStorage: PreferenceStorage,
    val accountRepository: AccountRepository
) : BaseEventViewModel() {
    /**
     * Boolean stream that the fragment's loading dialog observes through observeLoading.
     */
    @JvmField val eventLiveData = MutableLiveData<Boolean>()

    /**
     * Current lucky draw, cleared in onCleared.
     */
    @JvmField var luckyDraw: LuckyDraw? = null

    /**
     * Loading begins at construction, before the fragment makes any call.
     */
    init {
        viewModelScope.launch {
            LuckyDrawInfoLoadCoroutine(this@LuckyDrawInformationViewModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        luckyDraw = null
    }

}
