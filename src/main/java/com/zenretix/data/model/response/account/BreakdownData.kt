/*
 * Breaks a total price into nullable double components, each read from the JSON key matching its
 * property name.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

data class BreakdownData(
    @Json(name = "total")
    val total: Double?,

    @Json(name = "baseTicketPrice")
    val baseTicketPrice: Double?,

    @Json(name = "preferredStylist")
    val preferredStylist: Double?,

    @Json(name = "priorityQueue")
    val priorityQueue: Double?,
)
