/*
 * Pairs a payment type and token with a required isDefault flag.
 */
package com.zenretix.data.model.request.account

data class PaymentMethodRequest(
    val type: String,
    val token: String,
    val isDefault: Boolean
)
