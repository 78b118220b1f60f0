/*
 * Moshi-mapped entry: id, outlet ids, description, quantities, ticket price, start and end
 * datetimes as unparsed strings, and a list of terms.
 */
package com.zenretix.data.model.response.belvivia

import com.squareup.moshi.Json

data class BelviViaData(@Json(name = "id") val id: String?,
                          @Json(name = "outletIds") val outletIds: List<String>?,
                          @Json(name = "description") val description: String?,
                          @Json(name = "currentQuantity") val currentQuantity: Int? = 0,
                          @Json(name = "maxQuantity") val maxQuantity: Int? = 0,
                          @Json(name = "ticketPrice") val ticketPrice: Double? = 0.0,
                          @Json(name = "startDatetime") val startDatetime: String?,
                          @Json(name = "endDatetime") val endDatetime: String?,
                          @Json(name = "tnc") val tnc: List<String>?)
