/*
 * Holds the outlet screens' state: outlets loaded near the current location, a search over them,
 * and the outlets of a chosen region. fetchOutlets loads through the repository with the stored
 * location and then clears the locating and refreshing flags. requestLocation either fetches at
 * once or, with no location yet, emits IdleState for the screen to supply one. Searches from both
 * pages go through search, which toggles loadingState and hands failures to a page-specific error
 * handler, and the flags and lists are combined into StateFlows the pages collect.
 */
package com.zenretix.customer.feature.outlets

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.zenretix.customer.models.OutletUIModel
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.outlet.OutletPayload
import com.zenretix.domain.type.models.outlet.Region
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.error.AppException
import app.outlets.IdleState
import app.outlets.NearbyErrorHandler
import app.outlets.RegionsErrorHandler
import app.outlets.NearMeOutletsUiState
import app.outlets.RegionOutletsUiState
import app.outlets.toggleFavouriteOutlet
import app.result.data
import app.result.successOrNull
import app.repository.OutletRepository
import app.format.DisplayFormatter
import app.common.SharedServices
import app.ui.BaseEventViewModel

@HiltViewModel
class OutletsViewModel @Inject constructor(
    val outletRepository: OutletRepository,
    private val locationSource: DisplayFormatter,
    @JvmField val tracker: SharedServices
) : BaseEventViewModel() {

    /**
     * Last accepted Nearby term; a one- or two-character entry leaves it unchanged because filter
     * returns before setting it.
     */
    var searchQuery: String? = null
    var regionId: String? = null
    var regionQuery: String? = null
    /**
     * Written by the fragment on each location update; search and fetchOutlets send its latitude
     * and longitude, or nulls when unset.
     */
    var location: Location? = null
    var retryCount = 0
    /**
     * Set by the fragment on every resume from its location permission check.
     */
    var hasPermission = false


    /**
     * null until first set and again after onCleared; refresh() and sync() drop nulls so
     * collectors see only true or false.
     */
    @JvmField val refreshingState = MutableStateFlow<Boolean?>(null)
    @JvmField val loadingState = MutableStateFlow<Boolean?>(null)

    private val selectedRegionFlow = MutableStateFlow(false)
    /**
     * True from requestLocation until fetchOutlets' load finishes, and shown as loading on both
     * pages.
     */
    private val locationFlow = MutableStateFlow(false)

    /** Nearby search results (null: no search, the loaded outlets show) and the chosen region's outlets. */
    private val searchedOutlets = MutableStateFlow<List<Outlet>?>(null)
    private val regionOutlets = MutableStateFlow<List<Outlet>?>(null)

    /**
     * Loading shows while locating or while refreshing is exactly true, so a null refreshingState
     * counts as idle. WhileSubscribed(5000) keeps the combine running five seconds after the last
     * collector leaves, so a brief gap such as a rotation does not restart it.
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
        // Master data is read once, when the view model is built, and null gives an empty list
        // leaving only All; for example regions North and East become East, North, All, and All's
        // empty id means every region in loadRegion.
        val regions = outletRepository.getMasterData()?.outletRegions?.sortedBy { it.name } ?: emptyList()
        // Sorted regions followed by an "All" entry
        val regionFlow = MutableStateFlow(regions + listOf(Region("", "All")))
        combine(
            locationFlow,
            selectedRegionFlow,
            regionFlow,
            regionOutlets,
            loadingState
        ) { isLocating, isRegionSelected, outletRegions, outlets, isLoading ->
            RegionOutletsUiState(isLocating || isLoading == true, isRegionSelected, outletRegions, outlets)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RegionOutletsUiState(false, false, null, null))
    }

    /** The Nearby page's rows: the search results, else the loaded outlets; with none loaded yet, asks for a location. */
    fun flow(): Flow<List<OutletUIModel>> = combine(outletRepository.outlets, searchedOutlets) { outlets, searched ->
        if (outlets == null) {
            // Runs inside the combine, so every emission while the repository holds no outlets
            // starts a refresh and a location request; no rows pass until a list exists.
            refreshingState.value = true
            requestLocation()
        }
        (searched ?: outlets)?.map { it.toUiModel() }
    }.filterNotNull()

    /** False once a pull-to-refresh or first load ends. */
    fun refresh(): Flow<Boolean> = refreshingState.filterNotNull()

    /** True while a search runs. */
    fun sync(): Flow<Boolean> = loadingState.filterNotNull()

    /** Nearby search: a blank query shows the loaded outlets again. */
    suspend fun filter(query: CharSequence?) {
        // For example "  ab " trims to "ab" and is ignored, "abc" searches, and "" or null clears
        // the search so the loaded outlets show again.
        val term = query?.trim()?.toString().orEmpty()
        // Searches only for a cleared query or one of at least three characters.
        if (term.isNotEmpty() && term.length < 3) return
        searchQuery = term
        // Nearby searches send no region, only the term and the current location.
        searchedOutlets.value = if (term.isEmpty()) null else search(null, term, NearbyErrorHandler(this, null) as suspend (AppException) -> Unit)
    }

    /** The outlets of a region ("" for all), narrowed by the Regions page's search. */
    suspend fun loadRegion(id: String?, query: String? = regionQuery) {
        regionId = id
        regionQuery = query
        // An empty id (the All entry) and a blank query both become null, leaving that filter off;
        // called without a query, the previous regionQuery is reused.
        regionOutlets.value = search(id?.ifEmpty { null }, query?.ifBlank { null }, RegionsErrorHandler(this, null) as suspend (AppException) -> Unit)
    }

    /** A failed search goes to [onError] (the error dialog) and gives no list. */
    private suspend fun search(regionId: String?, term: String?, onError: suspend (AppException) -> Unit): List<Outlet>? {
        // Both pages' searches share this flag, so sync() reports true while either runs.
        loadingState.value = true
        val result = outletRepository.fetchOutlets(OutletPayload(regionId, location?.latitude, location?.longitude, term))
        loadingState.value = false
        // A failure goes to onError before the list is read; the returned list is the success data
        // or null.
        result.asLeft()?.let { onError(it.value as AppException) }
        return result.successOrNull()?.data
    }

    fun onFavouriteClicked(outlet: OutletUIModel) {
        // An outlet without an id makes the coroutine return without toggling anything.
        viewModelScope.launch { toggleFavouriteOutlet(outlet.id ?: return@launch) }
    }

    var isNearMeFirstLoad = true
    var isRegionFirstLoad = true


    fun fetchOutlets() {
        // Set before launching so refresh() reports true at once; both flags are cleared on the IO
        // thread after loadOutlets returns, which StateFlow allows from any thread.
        refreshingState.value = true
        viewModelScope.launch(Dispatchers.IO) {
            outletRepository.loadOutlets(location)
            locationFlow.value = false
            refreshingState.value = false
        }
    }


    /**
     * Resets the stored query, location and region, and returns both flags to null, their unset
     * value.
     */
    public override fun onCleared() {
        super.onCleared()
        searchQuery = null
        location = null
        refreshingState.value = null
        loadingState.value = null
        regionId = null
    }

    fun requestLocation() {
        locationFlow.value = true
        // With no location, the fragment answers IdleState by starting location updates; otherwise
        // the stored location is reused for a fresh load.
        if (location == null) emit(IdleState.INSTANCE) else fetchOutlets()
    }
}

/** An outlet as a row of the outlet lists. */
fun Outlet.toUiModel() = OutletUIModel(id, name, address, unitNo, postalCode, outletCode, distance, numQueue,
    queueCount, latitude, longitude, region, baseTicketPrice, schedules, isFavourite, websocket, isHeader)
