/*
 * Holds a single non-null flag read from key canPayWithNetsClick.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

data class CheckNetsPaymentResponse(
    @Json(name = "canPayWithNetsClick")
    val canPayWithNetsClick: Boolean,
)
