/*
 * Carries a required paymentMethodId and paymentType plus a nullable netsData, each under its own
 * JSON key.
 */
package com.zenretix.data.model.request.ticket

import com.squareup.moshi.Json

data class LeaveQueueRequest(
    @Json(name = "paymentMethodId") val paymentMethodId: String,
    @Json(name = "netsData") val netsData: String?,
    @Json(name = "paymentType") val paymentType: String
)
