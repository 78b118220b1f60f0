package app.flow.extract

import app.outlet.details.OutletDetailsUiState
import app.outlets.NearMeOutletsUiState
import app.outlets.RegionOutletsUiState
import homeui.HomeUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A screen's state flow narrowed to one of its fields, picked by [kind] (one class for the
 * `state.map { it.field }` flows of several screens). A null field emits nothing.
 */
class ModelFlow(
    private val upstream: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { state -> pick(state)?.let { collector.emit(it) } }
    }

    private fun pick(state: Any?): Any? = when (kind) {
        // The account as loaded, else the signed-in user as stored.
        11 -> (state as HomeUiState).let { it.account ?: it.userProfile }
        16 -> (state as OutletDetailsUiState).outletDetails
        17 -> (state as OutletDetailsUiState).promotions
        18 -> (state as OutletDetailsUiState).stylists
        19 -> (state as OutletDetailsUiState).queueNumber
        20 -> (state as OutletDetailsUiState).canJoin
        21 -> (state as NearMeOutletsUiState).isLoading
        22 -> (state as NearMeOutletsUiState).isRefresh
        23 -> (state as NearMeOutletsUiState).outlets
        24 -> (state as RegionOutletsUiState).isLoading
        25 -> (state as RegionOutletsUiState).isRefresh
        26 -> (state as RegionOutletsUiState).regions
        27 -> (state as RegionOutletsUiState).outlets
        else -> throw IllegalArgumentException("No field for kind $kind")
    }
}
