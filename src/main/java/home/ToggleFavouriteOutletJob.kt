/*
 * Toggles an outlet's favourite state through the outlet repository, sending its id and
 * coordinates, and on success emits OutletUpdated with the mapped outlet.
 */
package home

import com.zenretix.customer.feature.home.HomeViewModel
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.outlet.ToggleFavouriteOutletPayload
import kotlinx.coroutines.CoroutineScope
import app.result.data
import app.result.successOrNull

class ToggleFavouriteOutletJob(val model: HomeViewModel, val outlet: Outlet) {
    suspend fun run(scope: CoroutineScope) = with(scope) {
        // outlet.id!! throws NullPointerException before any request if the id is null. A failed
        // result or null data emits nothing.
        val result = model.outletRepository.toggleFavouriteOutlet(
            outlet.id!!, ToggleFavouriteOutletPayload(outlet.latitude, outlet.longitude)
        )
        result.successOrNull()?.data?.let {
            model.emit(OutletUpdated(model.outletMapper.map(it)))
        }
    }

}
