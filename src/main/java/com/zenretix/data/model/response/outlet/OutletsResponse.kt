/*
 * Wraps the list of outlets found under the JSON key outlets.
 */
package com.zenretix.data.model.response.outlet

import com.squareup.moshi.Json

data class OutletsResponse(
    @Json(name = "outlets") val outlets: List<OutletData>? = ArrayList()
)
