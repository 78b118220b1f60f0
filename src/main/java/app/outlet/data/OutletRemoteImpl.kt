package app.outlet.data

import app.api.FavouriteStylistApi
import app.api.OutletApi
import app.belvivia.store.ResponseMapper
import app.network.safeApiCall
import app.result.ApiResult
import com.zenretix.data.model.response.outlet.OutletData
import com.zenretix.data.model.response.outlet.OutletsResponse
import com.zenretix.data.model.response.outlet.stylist.StylistResponse
import com.zenretix.domain.type.models.Response
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.outlet.OutletPayload
import com.zenretix.domain.type.models.outlet.ToggleFavouriteOutletPayload
import com.zenretix.domain.type.models.outlet.stylist.Stylist
import retrofit2.Retrofit

/**
 * OutletRemoteSource over OutletApi and FavouriteStylistApi: each request is one of the
 * app/outlet/data coroutines run through safeApiCall, and its data is mapped to domain models by
 * the ResponseMapper.
 */
class OutletRemoteImpl(
    val retrofit: Retrofit,
    val outletApi: OutletApi,
    val mapper: ResponseMapper,
    val favouriteStylistApi: FavouriteStylistApi,
) : OutletRemoteSource {

    override suspend fun search(payload: OutletPayload): ApiResult<List<Outlet>> =
        call({ OutletSearchCoroutine(this, payload) }) { data: OutletsResponse? -> mapper.mapOutlets(data?.outlets) }

    override suspend fun outlet(outletId: String): ApiResult<Outlet> =
        call({ OutletDetailsCoroutine(this, outletId) }) { data: OutletData? -> mapper.mapOutlet(data) }

    override suspend fun outletStylists(outletId: String): ApiResult<List<Stylist>> =
        call({ OutletCoroutine(this, outletId) }) { data: StylistResponse? -> mapper.mapStylists(data?.stylists) }

    override suspend fun toggleFavourite(id: String, payload: ToggleFavouriteOutletPayload): ApiResult<Response<List<Outlet>>> =
        call({ ToggleFavouriteOutletCoroutine(this, id, payload) }) { data: OutletsResponse? ->
            Response(mapper.mapOutlets(data?.outlets) as List<Outlet>)
        }

    /** The reply lists the stylists of the stylist's outlet; the toggled one is picked out by id. */
    override suspend fun toggleStylistFavourite(id: String): ApiResult<Stylist> =
        call({ OutletListCoroutine(this, id) }) { data: StylistResponse? ->
            mapper.mapStylists(data?.stylists).first { it.id == id }
        }

    /** The reply carries no data, so the server's message is the right side. */
    override suspend fun checkExpressPass(outletId: String): ApiResult<String> {
        val mapper: suspend (Any?, String?, Int?) -> String = { _, message, _ -> message.orEmpty() }
        return safeApiCall(suspend { OutletLookupCoroutine(this, outletId) }, mapper)
    }

    /** Runs the request through safeApiCall, handing the reply's data to map. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T, R> call(request: suspend () -> Any?, map: (T?) -> R): ApiResult<R> {
        val mapper: suspend (Any?, String?, Int?) -> R = { data, _, _ -> map(data as T?) }
        return safeApiCall(request, mapper)
    }
}
