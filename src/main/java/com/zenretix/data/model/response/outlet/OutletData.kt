/*
 * Describes one outlet as parsed by Moshi from JSON, covering its address, coordinates and
 * distance, queue counts, base ticket price, daily opening hours, image, favourite flag and
 * websocket value.
 */
package com.zenretix.data.model.response.outlet

import com.squareup.moshi.Json

/**
 * Every field is nullable, so a JSON null is accepted for any key; openingHour reads the
 * openingHours key and isFavourite reads favourited.
 */
data class OutletData(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "unitNo") val unitNo: String?,
    @Json(name = "postalCode") val postalCode: String?,
    @Json(name = "outletCode") val outletCode: String?,
    @Json(name = "distance") val distance: Double?,
    @Json(name = "numQueue") val numQueue: Int?,
    @Json(name = "queueCount") val queueCount: Int?,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "region") val region: String?,
    @Json(name = "baseTicket_price") val baseTicket_price: Double?,
    @Json(name = "openingHours") val openingHour: List<OpeningHourData>?,
    @Json(name = "imgUrl") val imgUrl: String?,
    @Json(name = "favourited") val isFavourite: Boolean?,
    @Json(name = "websocket") val websocket: String?,
    @Json(name = "publish") val publish: String?
)
