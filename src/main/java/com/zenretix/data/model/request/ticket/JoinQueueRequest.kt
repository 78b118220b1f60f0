/*
 * Holds a list of ids and an optional stylistId that defaults to null, so callers may pass ids
 * alone.
 */
package com.zenretix.data.model.request.ticket

import com.squareup.moshi.Json

data class JoinQueueRequest(
    @Json(name = "stylistId") val stylistId: String? = null,
    @Json(name = "ids") val ids: List<String>
)
