/*
 * Wraps the JSON paymentMethods array; the list and its elements may be null.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

data class PaymentMethodResponse(
    @param:Json(name = "paymentMethods")
    val paymentMethods: List<PaymentMethodData?>? = ArrayList(),
)
