/*
 * Toggles an outlet's favourite state. It copies the payload's lat and lng into a
 * ToggleFavouriteOutletRequest and sends that with the outlet id through the outlet API.
 */
package app.outlet.data

import com.zenretix.data.model.request.outlet.ToggleFavouriteOutletRequest
import com.zenretix.domain.type.models.outlet.ToggleFavouriteOutletPayload

suspend fun ToggleFavouriteOutletCoroutine(
    remote: OutletRemoteImpl,
    outletId: String,
    favourite: ToggleFavouriteOutletPayload,
): Any? {
    val request = ToggleFavouriteOutletRequest(favourite.lat, favourite.lng)
    return remote.outletApi.toggleFavouriteOutlet(outletId, request)
}
