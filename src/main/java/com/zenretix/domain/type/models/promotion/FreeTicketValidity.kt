/*
 * Serializable because Promotion holds one, and Java serialization needs every non-transient field
 * serializable.
 */
package com.zenretix.domain.type.models.promotion

import java.io.Serializable

data class FreeTicketValidity(
    val monthsValidFromIssue: String, val blackoutDates: List<String>
) : Serializable {
}
