package app.repository

import android.location.Location
import app.result.ApiResult
import com.zenretix.domain.type.models.master.MasterData
import kotlinx.coroutines.flow.Flow
import com.zenretix.domain.type.models.Response
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.outlet.OutletPayload
import com.zenretix.domain.type.models.outlet.ToggleFavouriteOutletPayload
import com.zenretix.domain.type.models.outlet.stylist.Stylist

/**
 * Outlet search and the outlet and stylist favourite toggles; repository.OutletRepository
 * implements it.
 */
interface OutletRepository {
    suspend fun fetchOutlets(payload: OutletPayload): ApiResult<List<Outlet>>

    suspend fun toggleFavouriteOutlet(id: String, payload: ToggleFavouriteOutletPayload): ApiResult<Response<List<Outlet>>>

    suspend fun toggleFavouriteStylist(id: String): ApiResult<Stylist>

    suspend fun getOutletById(id: String): ApiResult<Outlet>

    suspend fun checkExpressPass(outletId: String): ApiResult<String>

    /** The outlets of the last load, null until one succeeds. */
    val outlets: Flow<List<Outlet>?>

    /** Loads the outlets near the location (with no location, all outlets) into [outlets]. */
    suspend fun loadOutlets(location: Location?)

    /** The stored master data, null before the first download. */
    fun getMasterData(): MasterData?

    /** The user's favourite outlets loaded again, with no location or region filter; one answer, then the flow ends. */
    fun getUsers(): Flow<ApiResult<List<Outlet>>>
}
