package com.zenretix.data.model.response.outlet

import com.squareup.moshi.Json as j_2

/**
 * Outlets defaults to an empty list, yet may still be null.
 */
data class OutletsResponse(
    @j_2(name = "outlets") val outlets: List<OutletData>? = ArrayList()
)
