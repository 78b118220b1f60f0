/*
 * Turns the outlet's join-queue entry into a flow of Booleans and passes each changed value to
 * CanJoinCollector. The listener lives only while the flow is collected.
 */
package app.outlet.details

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import app.masterdata.SnapshotListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun loadOutletInfo(viewModel: OutletDetailsViewModel) {
    val firebaseRepository = viewModel.firebaseRepository
    val outletId = viewModel.outletId
    val outletReference = firebaseRepository.remote.outletJoinQueueRef.child(outletId)
    val outletQueueFlow = callbackFlow<Boolean> {
        val listener = outletReference.addValueEventListener(SnapshotListener(this, 1))
        // awaitClose suspends until the flow is cancelled, then removes the listener from the
        // reference.
        awaitClose { outletReference.removeEventListener(listener) }
    }.distinctUntilChanged()

    // collectLatest cancels an unfinished collector call when a newer value arrives.
    outletQueueFlow.collectLatest(CanJoinCollector(viewModel, null) as suspend (Boolean) -> Unit)
}
