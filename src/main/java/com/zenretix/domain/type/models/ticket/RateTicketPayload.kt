/*
 * Immutable value grouping two integer ratings with free-text review for one ticket.
 */
package com.zenretix.domain.type.models.ticket

data class RateTicketPayload (
    val stylistRating: Int,
    val environmentRating: Int,
    val review: String
)
