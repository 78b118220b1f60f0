package app.api

import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.data.model.response.belvivia.BelviViaData
import com.zenretix.data.model.response.belvivia.BelviViaResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BelviViaApi {
    @GET("v1/flashDeals")
    suspend fun getBelviVia(@Query("outletId") outletId: String): Response<KcutsResponse<BelviViaResponse>>

    /**
     * Unlike getBelviVia, this call takes no outlet, and its data field is a bare list of deals.
     */
    @GET("v1/favourites/flashDeals")
    suspend fun getFavouriteBelviVia(): Response<KcutsResponse<List<BelviViaData>>>
}
