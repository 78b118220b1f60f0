/*
 * Carries a payment method's type, token and default flag, with no id.
 */
package com.zenretix.domain.type.models.account.payment

data class PaymentMethodPayload(
    val type : String,
    val token : String,
    val isDefault : Boolean
)
