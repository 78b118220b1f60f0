/*
 * Models one promotion read from JSON through Moshi's @Json names, keeping the start and end
 * datetimes as raw strings and nesting the outlet and free-ticket validity objects.
 */
package com.zenretix.data.model.response.promotion

import com.squareup.moshi.Json as JsonName

data class PromotionData(
    @JsonName(name = "id") val id: String?,
    @JsonName(name = "description") val description: String? = null,
    @JsonName(name = "imgUrl") val imageUrl: String? = null,
    @JsonName(name = "tnc") val tnc: List<String>? = ArrayList(),
    @JsonName(name = "outlet") val outlet: PromotionOutletData? = null,
    @JsonName(name = "startDatetime") val startDatetime: String? = null,
    @JsonName(name = "endDatetime") val endDatetime: String? = null,
    @JsonName(name = "freeTicketValidity") val freeTicketValidity: FreeTicketValidityData? = null
) {
    override fun toString(): String {
        return "PromotionData(id=$id, description=$description, imageUrl=$imageUrl, tnc=$tnc, outlet=$outlet, startDatetime=$startDatetime, endDatetime=$endDatetime, freeTicketValidity=$freeTicketValidity)"
    }
}
