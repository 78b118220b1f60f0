package com.zenretix.data.model.response.outlet

import com.squareup.moshi.Json as j_2

/**
 * Unlike OutletData, every field is non-null; isClose maps "is_close".
 */
data class OpeningHourData(
    @j_2(name = "dayName") val dayName: String,
    @j_2(name = "openTime") val openTime: String,
    @j_2(name = "closeTime") val closeTime: String,
    @j_2(name = "is_close") val isClose: Boolean
)
