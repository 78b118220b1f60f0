/*
 * Forwards a value taken from each upstream item, with the fixed integer kind choosing the branch.
 * Each branch casts the item to the type it expects and forwards either the item itself or one of
 * its properties. Kind 0 unwraps a store state, kinds 1 and 2 filter a navigation back stack, and
 * higher kinds read fields of home, outlet-details and outlet-list UI states. An item of the wrong
 * type for the kind fails with a ClassCastException inside emit.
 */
package app.flow.extract

import app.outlet.details.OutletDetailsUiState
import app.outlets.NearMeOutletsUiState
import app.outlets.RegionOutletsUiState
import androidx.navigation.NavBackStackEntry
import com.zenretix.domain.type.models.auth.result.Profile
import home.HomeUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that picks a value out of each upstream item, as selected by [kind],
 * and passes it on to [downstream]. Null picks are skipped where the field is optional.
 */
class FieldEmitter(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Each call forwards at most one value and suspends as long as downstream.emit does; a skipped
     * null returns without touching downstream.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Store state: failures are rethrown, loaded data is passed on
            0 -> when (val result = value as StoreState) {
                is Final -> throw result.finalException
                is ReadException -> throw result.readException
                is Data -> downstream.emit(result.value)
                is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            // Kinds 1 and 2 behave identically, and a list with no "composable" entries is still
            // forwarded as an empty list.
            1, 2 -> {
                // Only the list is checked by this cast, and its elements fail only when the
                // filter reads it.destination.
                val value = value as List<NavBackStackEntry>
                downstream.emit(
                    value.filter { it.destination.navigatorName == "composable" }
                )
            }
            // A null item fails this non-null cast instead of being skipped.
            3 -> downstream.emit(value as Boolean)
            // The nullable cast lets null through, and the safe call then drops it, unlike kind 3.
            4 -> (value as Profile?)?.let { downstream.emit(it) }
            5 -> downstream.emit((value as HomeUiState).isLoading)
            6 -> downstream.emit((value as HomeUiState).inQueueTickets)
            7 -> (value as HomeUiState).favouriteOutlets?.let { downstream.emit(it) }
            8 -> (value as HomeUiState).nearMeOutlets?.let { downstream.emit(it) }
            9 -> downstream.emit((value as HomeUiState).promotions)
            10 -> (value as HomeUiState).luckyDrawStatus?.let { downstream.emit(it) }
            11 -> (value as HomeUiState).profile?.let { downstream.emit(it) }
            12 -> downstream.emit((value as HomeUiState).isStartCutting)
            13 -> (value as HomeUiState).coverPhoto?.let { downstream.emit(it) }
            14 -> (value as HomeUiState).unreadNotiLiveData?.let { downstream.emit(it) }
            // Behaves the same as kind 4.
            15 -> (value as Profile?)?.let { downstream.emit(it) }
            16 -> (value as OutletDetailsUiState).outletDetails?.let { downstream.emit(it) }
            17 -> (value as OutletDetailsUiState).promotions?.let { downstream.emit(it) }
            18 -> (value as OutletDetailsUiState).stylists?.let { downstream.emit(it) }
            19 -> downstream.emit((value as OutletDetailsUiState).queueNumber)
            20 -> downstream.emit((value as OutletDetailsUiState).canJoin)
            21 -> downstream.emit((value as NearMeOutletsUiState).isLoading)
            22 -> downstream.emit((value as NearMeOutletsUiState).isRefresh)
            23 -> (value as NearMeOutletsUiState).outlets?.let { downstream.emit(it) }
            24 -> downstream.emit((value as RegionOutletsUiState).isLoading)
            25 -> downstream.emit((value as RegionOutletsUiState).isRefresh)
            // Any kind above 26 or below 0 reaches the else branch and is read as
            // RegionOutletsUiState.outlets.
            26 -> (value as RegionOutletsUiState).regions?.let { downstream.emit(it) }
            else -> (value as RegionOutletsUiState).outlets?.let { downstream.emit(it) }
        }
    }
}
