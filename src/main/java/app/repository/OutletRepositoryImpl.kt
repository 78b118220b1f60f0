package app.repository

import app.repository.OutletRepository
import app.masterdata.FirebaseRefs
import app.masterdata.observeOutletById
import com.zenretix.domain.type.models.outlet.Outlet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class OutletRepositoryImpl(
    val remote: FirebaseRefs,
    private val outletRepository: OutletRepository,
    private val ioDispatcher: CoroutineDispatcher
) {

    fun observeOutlet(outletId: String): Flow<Outlet> =
        remote.observeOutletById(outletId)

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
