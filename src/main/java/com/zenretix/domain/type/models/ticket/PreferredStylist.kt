/*
 * Immutable value pairing a stylist's identifier with its display name.
 */
package com.zenretix.domain.type.models.ticket

data class PreferredStylist (
    val id: String,
    val name: String
)
