/*
 * Every field defaults to null, so an instance can be built with no arguments.
 */
package com.zenretix.data.model.response.ticket

import com.squareup.moshi.Json

data class LeaveTicketResponse(
    @Json(name = "tickets") val tickets : Any? = null,

    @Json(name = "responseCode") val responseCode : String? = null,
    @Json(name = "trxnCryptogram") val trxnCryptogram : String? = null,
    @Json(name = "orderId") val orderId : String? = null,
    @Json(name = "url") val url : String? = null

)
