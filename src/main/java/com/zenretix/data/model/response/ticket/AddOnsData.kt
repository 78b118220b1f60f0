/*
 * Ticket add-ons read through Moshi: an optional nested preferred stylist and a nullable
 * priority-queue flag.
 */
package com.zenretix.data.model.response.ticket

import com.squareup.moshi.Json

data class AddOnsData(
    @Json(name = "preferredStylist") val preferredStylist : PreferredStylistData?,
    @Json(name = "isPriorityQueue") val isPriorityQueue : Boolean?
)
