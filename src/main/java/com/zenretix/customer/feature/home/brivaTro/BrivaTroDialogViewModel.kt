/*
 * Gives the deal dialog the Firebase repository it collects countdown and join state from. It also
 * holds an optional CountDownTimer that is cancelled and dropped when the view model is cleared.
 */
package com.zenretix.customer.feature.home.brivaTro

import android.os.CountDownTimer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.repository.OutletRepositoryImpl
import app.ui.BaseEventViewModel

@HiltViewModel
class BrivaTroDialogViewModel @Inject constructor(
    firebaseRepository: OutletRepositoryImpl,
) : BaseEventViewModel() {

    val firebaseRepository = firebaseRepository
    @JvmField var timer: CountDownTimer? = null

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        timer = null
    }

}
