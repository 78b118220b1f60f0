/*
 * Immutable, Serializable promotion for a single outlet, with string dates and an optional
 * free-ticket validity that defaults to null.
 */
package com.zenretix.domain.type.models.promotion

import java.io.Serializable

data class Promotion(
    val id: String, val description: String,
    val imageUrl: String, val tnc: List<String>,
    val outletId: String, val outletName: String,
    val startDatetime: String, val endDatetime: String,
    val freeTicketValidity: FreeTicketValidity? = null
) : Serializable {
}
