/*
 * Holds the registration form's state: the chosen photo file, a pendingState flag that the
 * fragment's loading dialog observes, and master data that is read from preference storage on an
 * IO dispatcher as soon as the view model is created. onCleared sets photoFile and masterData back
 * to null.
 */
package com.zenretix.customer.feature.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.AuthRepository
import app.ui.BaseEventViewModel
import com.zenretix.domain.type.models.master.MasterData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.SharedServices
import app.coroutine.PreferenceStorage

@HiltViewModel
class NewUserViewModel @Inject constructor(val authRepository: AuthRepository,
    val preferenceStorage: PreferenceStorage,
    val cacheStore: SharedServices) : BaseEventViewModel() {
    var masterData: MasterData? = null

    val pendingState = MutableLiveData<Boolean>()
    var photoFile: File? =
            null

    override fun onCleared() {
        super.onCleared()
        photoFile = null
        masterData = null
    }

    init {
        // The load runs in viewModelScope, so it is cancelled with the view model; masterData
        // stays null until the load finishes.
        viewModelScope.launch {
            try {
                masterData = withContext(Dispatchers.IO) { preferenceStorage.getMasterData() }
            } catch (e: Exception) {
                // Master data stays unset when loading fails
            }
        }
    }
}
