/*
 * Wraps the tickets JSON array, defaulting to an empty list when the key is absent.
 */
package com.zenretix.data.model.response.ticket

import com.squareup.moshi.Json

data class TicketResponse(
    @Json(name = "tickets") val tickets: List<TicketData>? = mutableListOf<TicketData>()
)
