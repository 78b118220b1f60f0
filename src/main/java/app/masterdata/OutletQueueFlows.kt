package app.masterdata

import com.zenretix.domain.type.models.outlet.Outlet
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/**
 * The live queue length of one outlet, read from outlet_queue/{outletId} through SnapshotListener
 * (mode 3: one int, 0 when absent), as an Outlet that carries only the id and numQueue; the node
 * holds nothing else, so the required text fields are blank.
 */
fun FirebaseRefs.observeOutletById(outletId: String): Flow<Outlet> = callbackFlow<Int> {
    val ref = outletQueueRef.child(outletId)
    val listener = ref.addValueEventListener(SnapshotListener(this, 3))
    awaitClose { ref.removeEventListener(listener) }
}.map { count -> Outlet(id = outletId, numQueue = count, distance = "", schedules = emptyList(), publish = "") }
