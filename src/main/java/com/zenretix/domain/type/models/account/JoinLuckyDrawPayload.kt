/*
 * Immutable value grouping the draw id, ticket id, email and postal code strings.
 */
package com.zenretix.domain.type.models.account

data class JoinLuckyDrawPayload(
    val luckyDrawId: String,
    val email: String,
    val postalCode: String,
    val ticketId: String
)
