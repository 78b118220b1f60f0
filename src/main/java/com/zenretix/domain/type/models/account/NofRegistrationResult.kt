/*
 * Immutable record of a stored payment card; muid and isDefault have defaults, so callers may omit
 * them.
 */
package com.zenretix.domain.type.models.account

data class NofRegistrationResult(
    val muid: String = "",
    val isDefault: Boolean = false,
    val paymentMethodId: String,
    val merchantToken: String,
    val expiryDate: String,
    val last4Digits: String,
    val issuerShortName: String
)
