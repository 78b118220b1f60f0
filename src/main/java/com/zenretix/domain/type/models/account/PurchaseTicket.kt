/*
 * Immutable result holding a response code and cryptogram, with url optional when constructed.
 */
package com.zenretix.domain.type.models.account

data class PurchaseTicket (
    val responseCode: String,
    val trxnCryptogram: String,
    val url: String = ""
)
