/*
 * Carries a response code and cryptogram, while orderId and url default to empty.
 */
package com.zenretix.domain.type.models.ticket

data class LeaveTicket(
    val responseCode: String,
    val txnCryptogram: String,
    val orderId: String = "",
    val url: String = ""
)
