/*
 * Groups four non-null strings: the draw id, email, postal code and ticket id.
 */
package com.zenretix.data.model.request.account

data class JoinLuckyDrawRequest(
    val luckyDrawId: String,
    val email: String,
    val postalCode: String,
    val ticketId: String
)
