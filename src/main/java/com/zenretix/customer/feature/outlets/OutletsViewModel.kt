package com.zenretix.customer.feature.outlets

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.zenretix.domain.type.models.outlet.Region
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.outlets.IdleState
import app.outlets.NearMeOutletsUiState
import app.outlets.RegionOutletsUiState
import app.repository.OutletRepository
import app.format.DisplayFormatter
import app.common.SharedServices
import app.ui.BaseEventViewModel

/**
 * Holds outlet and region UI state shared by the outlet tabs.
 */
@HiltViewModel
class OutletsViewModel @Inject constructor(
    private val outletRepository: OutletRepository,
    private val locationSource: DisplayFormatter,
    private val tracker: SharedServices
) : BaseEventViewModel() {

    var searchQuery: String? = null
    var regionId: String? = null
    var location: Location? = null
    var retryCount = 0
    var hasPermission = false


    /**
     * Null means not yet set; only true counts as busy in the combined states.
     */
    private val refreshingState = MutableStateFlow<Boolean?>(null)
    private val loadingState = MutableStateFlow<Boolean?>(null)

    private val selectedRegionFlow = MutableStateFlow(false)
    private val locationFlow = MutableStateFlow(false)

    /**
     * Shows loading while locating or refreshing. Upstream stays active 5 seconds after the last
     * collector leaves, so a quick rotation keeps it.
     */
    val outletsStateFlow: StateFlow<NearMeOutletsUiState> = combine(
        locationFlow,
        selectedRegionFlow,
        outletRepository.outlets,
        refreshingState
    ) { isLocating, isRegionSelected, outlets, isRefreshing ->
        NearMeOutletsUiState(outlets, isLocating || isRefreshing == true, isRegionSelected)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NearMeOutletsUiState(null, false, false))

    val regionsStateFlow: StateFlow<RegionOutletsUiState> = run {
        // Read once when the view model is created; null master data leaves only the "All" entry.
        val regions = outletRepository.getMasterData()?.outletRegions?.sortedBy { it.name } ?: emptyList()
        // Sorted regions followed by an "All" entry
        val regionFlow = MutableStateFlow(regions + listOf(Region("", "All")))
        combine(
            locationFlow,
            selectedRegionFlow,
            regionFlow,
            outletRepository.outlets,
            loadingState
        ) { isLocating, isRegionSelected, outletRegions, outlets, isLoading ->
            RegionOutletsUiState(isLocating || isLoading == true, isRegionSelected, outletRegions, outlets)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RegionOutletsUiState(false, false, null, null))
    }

    var isNearMeFirstLoad = true
    var isRegionFirstLoad = true


    fun fetchOutlets() {
        // Each call starts a separate load on the IO dispatcher; earlier loads are not cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            outletRepository.loadOutlets(location)
        }
    }


    public override fun onCleared() {
        super.onCleared()
        searchQuery = null
        location = null
        refreshingState.value = null
        loadingState.value = null
        regionId = null
    }

    /**
     * Marks locating, then either asks the screen for a fix through IdleState or reloads with the
     * known location.
     */
    fun requestLocation() {
        locationFlow.value = true
        if (location == null) emit(IdleState.INSTANCE) else fetchOutlets()
    }
}
