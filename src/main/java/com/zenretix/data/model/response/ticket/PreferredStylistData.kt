/*
 * Stylist reference nested in AddOnsData, holding a nullable id and name as strings.
 */
package com.zenretix.data.model.response.ticket

import com.squareup.moshi.Json

data class PreferredStylistData(
    @Json(name = "id") val id : String?,
    @Json(name = "name") val name : String?
)
