/*
 * Holds the state of one outlet's details screen, chosen by the outletId argument, and turns taps
 * into navigation events through emit. All screen data lives in uiState, a single
 * MutableStateFlow. stylistCount, stylists and schedule are mapped from it, so every change to
 * uiState reaches them. Loading starts in init, which launches five coroutines that each get this
 * view model as their target. The favourite buttons change uiState at once and then hand off to
 * FavouriteToggler, and onCleared empties cachedItems and drops outlet.
 */
package com.zenretix.customer.feature.outlets.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.SharedServices
import com.zenretix.domain.type.models.outlet.Outlet
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.format.DisplayFormatter
import app.repository.OutletRepository
import app.outlet.details.FavouriteToggler
import app.outlet.details.GoToOutletMap
import app.outlet.details.JoinBrivaTroQueue
import com.zenretix.customer.models.BrivaTroUIModel
import com.zenretix.customer.models.JoinQueuePayload
import app.outlet.details.OutletDetailsUiState
import app.outlet.details.StylistDetailsLoader
import com.zenretix.domain.type.models.outlet.stylist.Stylist
import app.outlet.details.OutletFlowCollector
import app.outlet.details.OutletLoader
import app.outlet.details.loadOutletData
import app.outlet.details.loadOutletInfo
import app.outlet.details.refreshOutlet
import app.repository.AppointmentRepository
import app.repository.CustomerDataSource
import app.repository.OutletRepositoryImpl
import app.ui.BaseEventViewModel

@HiltViewModel
class OutletDetailsViewModel @Inject constructor(
    val outletRepository: OutletRepository,
    val promotionRepository: AppointmentRepository,
    val firebaseRepository: OutletRepositoryImpl,
    val brivaTroRepository: CustomerDataSource,
    private val dataSource: DisplayFormatter,
    @JvmField val analytics: SharedServices,
    savedStateHandle: SavedStateHandle
) : BaseEventViewModel(){

    /**
     * Read once at construction; a missing "outletId" entry makes checkNotNull throw
     * IllegalStateException, so the screen must be opened with that argument.
     */
    val outletId = checkNotNull(savedStateHandle.get<String>("outletId"))
    var outlet : Outlet? = null
    val loading = MutableLiveData<Boolean>()
    val cachedItems = mutableListOf<Any>()
    /**
     * Starts with every field null, zero or false until the loaders fill it; changes go through
     * update, which applies each change atomically, so writers on the IO coroutines don't
     * overwrite each other's changes.
     */
    @JvmField val uiState = MutableStateFlow(OutletDetailsUiState(null, null, null, 0, false))
    val uiStateFlow = uiState.asStateFlow()
    val state = uiStateFlow
    val stylistCount = uiState.map { it.queueNumber }
    /**
     * A null stylist list is exposed as an empty list, so collectors never see null.
     */
    val stylists = uiState.map { (it.stylists ?: emptyList<Stylist>()) as List<Stylist> }
    /**
     * Empty when either outletDetails or its schedules is null.
     */
    val schedule = uiState.map { it.outletDetails?.schedules.orEmpty() }
    /**
     * Has no replay, so a value emitted while nothing collects is lost.
     */
    val isShareScrollviewEvent = MutableSharedFlow<Boolean>()

    fun onViewAddressInMapClicked() {
        // A missing outlet or coordinate is sent as an empty string rather than skipped.
        emit(GoToOutletMap(outlet?.latitude?.toString() ?: "", outlet?.longitude?.toString() ?: ""))
    }

    /** The flash deal dialog's Join: the outlet's queue at the deal's price. */
    fun onBrivaTroClicked(brivaTro: BrivaTroUIModel) {
        emit(JoinBrivaTroQueue(JoinQueuePayload(brivaTro.outletId, brivaTro.id, null, false, brivaTro.ticketPrice, brivaTro.tnc)))
    }

    /** Shows the outlet as favourite at once; [outlet] keeps the value the server last confirmed. */
    fun showFavourite(favourite: Boolean) {
        // Only outletDetails is replaced; while it is still null the state keeps a null
        // outletDetails and the tap shows nothing.
        uiState.update { OutletDetailsUiState.`copy$default`(it, it.outletDetails?.copy(isFavourite = favourite), null, null, 0, false, 30) }
    }

    /** Favouriting and unfavouriting send the same toggle. */
    fun onFavoriteClicked(outletId: String) = toggleFavourite(true)

    fun onUnfavoriteClicked(outletId: String) = toggleFavourite(false)

    /**
     * showFavourite runs before FavouriteToggler in the same coroutine, so the icon changes before
     * the toggler starts.
     */
    private fun toggleFavourite(favourite: Boolean) {
        viewModelScope.launch {
            showFavourite(favourite)
            FavouriteToggler(this@OutletDetailsViewModel)(this)
        }
    }

    fun onStylistFavouriteClicked(stylist: Stylist) {
        viewModelScope.launch { StylistDetailsLoader(this@OutletDetailsViewModel, stylist)(this) }
    }

    /**
     * loading is set with setValue, which must run on the main thread. The five launches start
     * together and finish in no set order; the last three run on Dispatchers.IO.
     */
    init {
        loading.value = true
        viewModelScope.launch {
            loadOutletData(this@OutletDetailsViewModel)
        }
        viewModelScope.launch {
            OutletFlowCollector(this@OutletDetailsViewModel)(this)
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadOutletInfo(this@OutletDetailsViewModel)
        }
        viewModelScope.launch(Dispatchers.IO) {
            refreshOutlet(this@OutletDetailsViewModel)
        }
        viewModelScope.launch(Dispatchers.IO) {
            OutletLoader(this@OutletDetailsViewModel)(this)
        }

    }

    /**
     * Drops the cached list and the outlet so neither is held once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        cachedItems.clear()
        outlet = null
    }
}
