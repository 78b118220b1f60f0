package app.outlet.data

import app.result.ApiResult
import com.zenretix.domain.type.models.Response
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.outlet.OutletPayload
import com.zenretix.domain.type.models.outlet.ToggleFavouriteOutletPayload
import com.zenretix.domain.type.models.outlet.stylist.Stylist

/**
 * The outlet backend as the repositories see it: outlet search and details, an outlet's stylists
 * and the favourite toggles, each as an ApiResult of domain models. OutletRemoteImpl implements it.
 */
interface OutletRemoteSource {
    suspend fun search(payload: OutletPayload): ApiResult<List<Outlet>>

    suspend fun outlet(outletId: String): ApiResult<Outlet>

    suspend fun outletStylists(outletId: String): ApiResult<List<Stylist>>

    /** Flips the outlet in the user's favourites; the reply is the user's favourite outlets. */
    suspend fun toggleFavourite(id: String, payload: ToggleFavouriteOutletPayload): ApiResult<Response<List<Outlet>>>

    /** Flips the stylist in the user's favourites; the reply is that stylist as it now stands. */
    suspend fun toggleStylistFavourite(id: String): ApiResult<Stylist>

    /** Whether the outlet takes an express pass now; the reply is the server's message. */
    suspend fun checkExpressPass(outletId: String): ApiResult<String>
}
