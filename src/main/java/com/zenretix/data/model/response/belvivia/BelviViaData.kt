package com.zenretix.data.model.response.belvivia

import com.squareup.moshi.Json as j_2

/**
 * Only the quantity and price fields have defaults (0, 0.0); the others must be passed explicitly.
 * Every field is nullable, so counts can still be null.
 */
data class BelviViaData(@j_2(name = "id") val id: String?,
                          @j_2(name = "outletIds") val outletIds: List<String>?,
                          @j_2(name = "description") val description: String?,
                          @j_2(name = "currentQuantity") val currentQuantity: Int? = 0,
                          @j_2(name = "maxQuantity") val maxQuantity: Int? = 0,
                          @j_2(name = "ticketPrice") val ticketPrice: Double? = 0.0,
                          @j_2(name = "startDatetime") val startDatetime: String?,
                          @j_2(name = "endDatetime") val endDatetime: String?,
                          @j_2(name = "tnc") val tnc: List<String>?)
