/*
 * Immutable stamp-card state for one outlet; isExpired is stored as given, not computed from
 * expiryDate.
 */
package com.zenretix.domain.type.models.account

data class WeldeTor(
    val id: String,
    val outletId: String,
    val outletName: String,
    val currentStamps: String,
    val maxStamps: String,
    val unread: Boolean,
    val expiryDate: String,
    val isExpired: Boolean
)
