/*
 * Holds two integer ratings and a review text, with no range check on the ratings here.
 */
package com.zenretix.data.model.request.ticket

data class RateTicketRequest(
    val stylistRating: Int,
    val environmentRating: Int,
    val review: String
)
