/*
 * Loads master data from preference storage in a coroutine started when the view model is built.
 * It exposes the data as a public field, which stays null until that load finishes.
 */
package com.zenretix.customer.feature.more

import androidx.lifecycle.viewModelScope
import app.coroutine.PreferenceStorage
import app.ui.BaseEventViewModel
import com.zenretix.domain.type.models.master.MasterData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MoreViewModel @Inject constructor(
    @JvmField val preferenceStorage: PreferenceStorage
) : BaseEventViewModel() {
    @JvmField var masterData: MasterData? = null

    init {
        viewModelScope.launch {
            if (masterData == null)
                // Skipped if the field was already set before the coroutine ran.
                masterData = preferenceStorage.getMasterData()

        }
    }

    override fun onCleared() {
        super.onCleared()
        masterData = null
    }

}
