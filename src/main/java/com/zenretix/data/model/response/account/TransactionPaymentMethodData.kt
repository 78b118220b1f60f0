/*
 * Maps the payment method attached to a transaction, keeping the JSON key "expiryYyMm" as property
 * expiryYYMM.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

/**
 * Unlike the other fields, isDefault has no default value, so code constructing this directly must
 * pass it.
 */
data class TransactionPaymentMethodData(
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "last4") val last4: String? = null,
    @Json(name = "expiryYyMm") val expiryYYMM: String? = null,
    @Json(name = "brand") val brand: String? = null,
    @Json(name = "isDefault") val isDefault: Boolean?
)
