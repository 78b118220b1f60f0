/*
 * Declares one Retrofit call that marks a stylist as favourite with a PUT whose path holds the
 * stylist id, returning the stylist payload in the KcutsResponse envelope.
 */
package app.api

import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.data.model.response.outlet.stylist.StylistResponse
import retrofit2.Response
import retrofit2.http.PUT
import retrofit2.http.Path

interface FavouriteStylistApi {
    @PUT("v1/favourites/stylists/{stylistId}")
    suspend fun setFavouriteStylist(@Path("stylistId") stylistId: String): Response<KcutsResponse<StylistResponse>>
}
