package com.zenretix.data.model.response.outlet

import com.squareup.moshi.Json as j_2

/**
 * Every field is nullable, so callers must handle each being null. Some property names differ from
 * their keys: openingHour reads "openingHours" and isFavourite reads "favourited".
 */
data class OutletData(
    @j_2(name = "id") val id: String?,
    @j_2(name = "name") val name: String?,
    @j_2(name = "address") val address: String?,
    @j_2(name = "unitNo") val unitNo: String?,
    @j_2(name = "postalCode") val postalCode: String?,
    @j_2(name = "outletCode") val outletCode: String?,
    @j_2(name = "distance") val distance: Double?,
    @j_2(name = "numQueue") val numQueue: Int?,
    @j_2(name = "queueCount") val queueCount: Int?,
    @j_2(name = "latitude") val latitude: Double?,
    @j_2(name = "longitude") val longitude: Double?,
    @j_2(name = "region") val region: String?,
    @j_2(name = "baseTicket_price") val baseTicket_price: Double?,
    @j_2(name = "openingHours") val openingHour: List<OpeningHourData>?,
    @j_2(name = "imgUrl") val imgUrl: String?,
    @j_2(name = "favourited") val isFavourite: Boolean?,
    @j_2(name = "websocket") val websocket: String?,
    @j_2(name = "publish") val publish: String?
)
