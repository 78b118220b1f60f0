/*
 * Carries a ticket purchase result decoded by Moshi: response code, URL and cryptogram strings.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

/**
 * tickets is typed Any, so Moshi fills it with plain maps, lists, strings, numbers or booleans.
 */
data class PurchaseTicketResponse(
    @param:Json(name = "tickets")
    val tickets: Any? = null,
    @param:Json(name = "responseCode")
    val responseCode: String? = null,
    @param:Json(name = "url")
    val url: String? = null,
    @param:Json(name = "trxnCryptogram")
    val trxnCryptogram: String? = null,
)
