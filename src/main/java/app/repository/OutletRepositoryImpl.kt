package app.repository

import app.repository.OutletRepository
import app.masterdata.FirebaseRefs
import app.masterdata.SnapshotListener
import app.masterdata.observeOutletById
import app.masterdata.observeServerTime
import com.zenretix.customer.models.BrivaTroUIModel
import com.zenretix.domain.type.models.Response
import com.zenretix.domain.type.models.brivatro.BrivaTro
import com.zenretix.domain.type.models.outlet.Outlet
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import repositoryimpl.FirebaseCache

class OutletRepositoryImpl(
    val remote: FirebaseRefs,
    private val outletRepository: OutletRepository,
    private val ioDispatcher: CoroutineDispatcher
) {

    fun observeOutlet(outletId: String): Flow<Outlet> =
        remote.observeOutletById(outletId)

    val firebaseRefs: FirebaseRefs get() = remote

    val dispatcher: CoroutineDispatcher get() = ioDispatcher

    /** The flash deals kept for the home screen. */
    val brivaTroCache = FirebaseCache()

    /** The deals of [response] running at [serverTime] (ms): started and not yet ended. */
    fun activeBelviVia(serverTime: Long, response: Response<List<BrivaTro>>): List<BrivaTro> =
        response.data.orEmpty().filter { millis(it.startDatetime) <= serverTime && serverTime <= millis(it.endDatetime) }

    /** The deals of [response] that start after [serverTime] (ms). */
    fun upcomingBelviVia(serverTime: Long, response: Response<List<BrivaTro>>): List<BrivaTro> =
        response.data.orEmpty().filter { millis(it.startDatetime) > serverTime }

    /** A deal date-time of the server in ms; an unreadable one gives Long.MAX_VALUE (never reached). */
    private fun millis(dateTime: String): Long =
        runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(dateTime)!!.time }.getOrDefault(Long.MAX_VALUE)

    /**
     * The time left of [deal] once a second until it ends, as hours, minutes and seconds of two
     * digits or more, measured on the Realtime Database's server time; the last tick is all zeros.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun brivaTroCountdown(deal: BrivaTroUIModel): Flow<List<String>> =
        callbackFlow<Long> { remote.observeServerTime(this) }.take(1).flatMapConcat { serverTime ->
            val skew = serverTime - System.currentTimeMillis()
            flow {
                do {
                    val left = (millis(deal.endDatetime) - System.currentTimeMillis() - skew).coerceAtLeast(0L) / 1000
                    emit(listOf("%02d".format(left / 3600), "%02d".format(left / 60 % 60), "%02d".format(left % 60)))
                    if (left > 0) delay(1000L)
                } while (left > 0)
            }
        }

    /** Whether [deal] can be joined: its outlet takes people in its queue now and the deal is not sold out. */
    fun canJoinBrivaTro(deal: BrivaTroUIModel): Flow<Boolean> =
        canJoinQueue(deal.outletId).map { it && deal.currentQuantity < deal.maxQuantity }

    /** Whether the outlet takes people in its queue now (outlet_joinqueue/{outletId}). */
    fun canJoinQueue(outletId: String): Flow<Boolean> = callbackFlow<Boolean> {
        val ref = remote.outletJoinQueueRef.child(outletId)
        val listener = ref.addValueEventListener(SnapshotListener(this, 1))
        awaitClose { ref.removeEventListener(listener) }
    }

    companion object {
        // Copies each outlet with the count of the first pair whose key matches the outlet id.
        fun mergeOutletCounts(
            repository: OutletRepositoryImpl,
            counts: List<Pair<String?, Int?>>,
            outlets: List<Outlet>
        ): ArrayList<Outlet> {
            // Output keeps the order and size of outlets, and an outlet with no matching pair gets
            // a null count. Each lookup scans counts, so the cost is outlets × counts.
            val updated = ArrayList<Outlet>(outlets.size)
            for (outlet in outlets) {
                val match = counts.firstOrNull { it.first == outlet.id }
                updated += outlet.copy(numQueue = match?.second)
            }
            return updated
        }
    }
}
