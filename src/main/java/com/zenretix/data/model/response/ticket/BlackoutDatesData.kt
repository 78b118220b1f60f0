/*
 * Holds one blackout range whose start and end dates stay raw, unparsed strings.
 */
package com.zenretix.data.model.response.ticket

import com.squareup.moshi.Json

data class BlackoutDatesData(
    @Json(name = "start_date") val start_date : String?,
    @Json(name = "end_date") val end_date : String?
)
