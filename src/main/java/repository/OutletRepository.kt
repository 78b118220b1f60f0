/*
 * Wraps the remote outlet source so that each network call runs on the injected IO dispatcher, and
 * keeps two in-memory lists: the last loaded outlets and the last fetched stylists. loadOutlets
 * and fetchStylists fill these lists, so they must succeed before the favourite toggles have
 * anything local to flip. Each toggle flips the flag in memory first, which observers of outlets
 * see at once. It then calls the remote and flips the flag back when the result is a Left holding
 * a value.
 */
package repository

import android.location.Location
import com.zenretix.domain.type.models.Response
import com.zenretix.domain.type.models.master.MasterData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.outlet.OutletPayload
import com.zenretix.domain.type.models.outlet.ToggleFavouriteOutletPayload
import com.zenretix.domain.type.models.outlet.stylist.Stylist
import either.Either
import app.error.AppException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.outlet.data.OutletRemoteSource
import app.coroutine.PreferenceStorage
import app.result.ApiResult
import app.result.data
import app.result.successOrNull
import either.Right

class OutletRepository(
    val outletRemote: OutletRemoteSource,
    private val preferenceStorage: PreferenceStorage,
    val ioDispatcher: CoroutineDispatcher
) : app.repository.OutletRepository {

    /**
     * Starts empty, so a stylist toggle before fetchStylists succeeds changes nothing locally.
     */
    val stylistsState = MutableStateFlow<List<Stylist>>(emptyList())

    /**
     * Replaced only by a successful loadOutlets; a failed load keeps whatever list was there.
     */
    private val outletsState = MutableStateFlow<Response<List<Outlet>>>(Response())

    /**
     * Each state change, including a favourite flip, reaches collectors as the new data list.
     */
    override val outlets: Flow<List<Outlet>?> = outletsState.map { it.data }

    override suspend fun fetchOutlets(payload: OutletPayload): Either<AppException, List<Outlet>> = withContext(ioDispatcher) {
        outletRemote.search(payload)
    }

    /**
     * The outlets near the payload's location that the user has marked favourite; they leave
     * [outlets] (the Outlets tab's list) as it is.
     */
    suspend fun favouriteOutlets(payload: OutletPayload): ApiResult<List<Outlet>> = withContext(ioDispatcher) {
        val result = outletRemote.search(payload)
        // Only outlets whose isFavourite is exactly true are kept, so null counts as not
        // favourite. A failure, or a success with null data, is returned as it came.
        result.successOrNull()?.data?.let { outlets ->
            val favourites = outlets.filter { it.isFavourite == true }
            Right<AppException, List<Outlet>>(favourites)
        } ?: result
    }

    /**
     * Searches with every payload field null and emits the favourite outlets once for each
     * collection.
     */
    override fun getUsers(): Flow<ApiResult<List<Outlet>>> = flow { emit(favouriteOutlets(OutletPayload(null, null, null, null))) }

    override suspend fun getOutletById(id: String): ApiResult<Outlet> = withContext(ioDispatcher) {
        outletRemote.outlet(id)
    }

    /** On success the outlets become the outlet list that the favourite toggle flips. */
    override suspend fun loadOutlets(location: Location?) {
        // Without a location, latitude and longitude are both null.
        fetchOutlets(OutletPayload(null, location?.latitude, location?.longitude, null)).successOrNull()?.data?.let {
            outletsState.value = Response(it)
        }
    }

    override fun getMasterData(): MasterData? = preferenceStorage.getMasterData()

    override suspend fun checkExpressPass(outletId: String): ApiResult<String> = withContext(ioDispatcher) {
        outletRemote.checkExpressPass(outletId)
    }

    /** The outlet's stylists; on success they become stylistsState, which the stylist toggle flips. */
    suspend fun fetchStylists(outletId: String): ApiResult<List<Stylist>> = withContext(ioDispatcher) {
        // The result is returned unchanged; only its data, on success, is copied into
        // stylistsState.
        outletRemote.outletStylists(outletId).also { result ->
            result.successOrNull()?.data?.let { stylistsState.value = it }
        }
    }

    override suspend fun toggleFavouriteOutlet(
        id: String,
        payload: ToggleFavouriteOutletPayload
    ): Either<AppException, Response<List<Outlet>>> {
        // Flip the flag locally first, flip it back if the remote call fails
        toggleOutletFavourite(id)

        return withContext(ioDispatcher) {
            val result = outletRemote.toggleFavourite(id, payload)
            val failure = result.asLeft()
            // Example: outlet "a" reads false, shows true during the call, and reads false again
            // if the remote fails.
            if (failure != null && failure.value != null) {
                toggleOutletFavourite(id)
            }
            result
        }
    }

    private fun toggleOutletFavourite(id: String) {
        outletsState.update { oldState ->
            val newOutlets = oldState.data?.toMutableList()
            newOutlets?.forEachIndexed { index, outlet ->
                if (outlet.id == id) {
                    // A null isFavourite counts as false and becomes true; every outlet with a
                    // matching id is flipped.
                    newOutlets[index] = outlet.copy(isFavourite = !(outlet.isFavourite ?: false))
                }
            }

            oldState.copy(data = newOutlets)
        }
    }

    override suspend fun toggleFavouriteStylist(id: String): Either<AppException, Stylist> {
        toggleStylistFavourite(id)

        return withContext(ioDispatcher) {
            val s = outletRemote.toggleStylistFavourite(id)
            val failure = s.asLeft()
            // Same rollback as for outlets: the stylist flag is flipped back only when the Left
            // holds a non-null value.
            if (failure != null && failure.value != null) {
                toggleStylistFavourite(id)
            }
            s
        }
    }

    private fun toggleStylistFavourite(id: String) {
        stylistsState.update { ov ->
            val ns = ov.toMutableList()
            ns.forEachIndexed { index, stylist ->
                if (stylist.id == id) {
                    ns[index] = stylist.copy(favourited = !stylist.favourited!!)
                }
            }

            return@update ns
        }
    }
}
