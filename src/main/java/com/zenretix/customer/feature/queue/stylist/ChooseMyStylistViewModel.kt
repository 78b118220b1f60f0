/*
 * Keeps the chosen stylist for as long as the view model lives, starts loading stylists once when
 * it is created, and drops the selection when it is cleared.
 */
package com.zenretix.customer.feature.queue.stylist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.OutletRepository
import app.common.SharedServices
import app.queue.stylist.StylistEvent as ChooseStylistEvent
import app.queue.stylist.LoadStylistsCoroutine
import app.ui.BaseEventViewModel
import com.zenretix.domain.type.models.outlet.stylist.Stylist
import kotlinx.coroutines.launch

class ChooseMyStylistViewModel(
    val outletRepository: OutletRepository,
    val queueRepository: SharedServices?
) : BaseEventViewModel() {

    var selectedStylist: Stylist? = null

    init {
        MutableLiveData<ChooseStylistEvent>()
        // Launched from init, so it runs once per view model instead of once per view.
        viewModelScope.launch { LoadStylistsCoroutine() }
    }

    override fun onCleared() {
        super.onCleared()
        selectedStylist = null
    }
}
