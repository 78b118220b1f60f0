/*
 * Holds a stored payment method: PaymentMethodPayload's fields plus id, display details and Brand.
 */
package com.zenretix.domain.type.models.account.result

import java.io.Serializable

data class PaymentMethod @JvmOverloads constructor(
    val id: String,
    val type : String,
    val token : String,
    val name : String,
    val last4 : String,
    val expiryYYMM : String,
    val brand: Brand,
    val isDefault: Boolean,
    val paymentType : PaymentType = PaymentType.Checkout
) : Serializable
