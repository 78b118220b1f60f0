/*
 * Declares the Retrofit endpoints for outlets: search, details, express-pass check, favourite
 * toggle and the outlet's stylists, each returning the KcutsResponse envelope.
 */
package app.api

import com.zenretix.data.model.request.outlet.ToggleFavouriteOutletRequest
import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.data.model.response.outlet.OutletData
import com.zenretix.data.model.response.outlet.OutletsResponse
import com.zenretix.data.model.response.outlet.stylist.StylistResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OutletApi {

    /**
     * Lat and Lng are nullable, and Retrofit drops a null query parameter. A search without
     * location therefore sends only RegionId and SearchTerm, with the names capitalised exactly as
     * written here.
     */
    @GET("v1/outlets")
    suspend fun searchOutlets(
        @Query("RegionId") region: String,
        @Query("Lat") lat: Double?,
        @Query("Lng") lng: Double?,
        @Query("SearchTerm") searchTerm: String
    ): Response<KcutsResponse<OutletsResponse>>


    @GET("v1/outlets/{outletId}")
    suspend fun getOutlet(@Path("outletId") outletId: String): Response<KcutsResponse<OutletData>>

    @GET("v1/outlets/checkExpressPass/{outletId}")
    suspend fun checkExpressPass(@Path("outletId") outletId: String): Response<KcutsResponse<Any>>

    /**
     * The outlet id goes in the path and the toggle details in the body. The reply is typed
     * OutletsResponse, the search list type, rather than the single OutletData.
     */
    @POST("v1/favourites/outlets/{outletId}")
    suspend fun toggleFavouriteOutlet(
        @Path("outletId") outletId: String,
        @Body request: ToggleFavouriteOutletRequest
    ): Response<KcutsResponse<OutletsResponse>>

    @GET("v1/stylists/{outletId}")
    suspend fun getOutletStylists(@Path("outletId") outletId: String): Response<KcutsResponse<StylistResponse>>
}
