/*
 * Holds one day's opening and closing times and closed flag for an outlet, parsed by Moshi.
 */
package com.zenretix.data.model.response.outlet

import com.squareup.moshi.Json

data class OpeningHourData(
    @Json(name = "dayName") val dayName: String,
    @Json(name = "openTime") val openTime: String,
    @Json(name = "closeTime") val closeTime: String,
    @Json(name = "is_close") val isClose: Boolean
)
