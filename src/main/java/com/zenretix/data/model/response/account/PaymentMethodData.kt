/*
 * Holds one saved payment method as Moshi decodes it from a JSON object, with keys bound through
 * @param:Json on constructor parameters.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

/**
 * The JSON key expiry is read into expiryYYMM, so a rename must keep that annotation.
 */
data class PaymentMethodData(
    @param:Json(name = "id")
    val id: String? = null,
    @param:Json(name = "type")
    val type: String? = null,
    @param:Json(name = "token")
    val token: String? = null,
    @param:Json(name = "name")
    val name: String? = null,
    @param:Json(name = "last4")
    val last4: String? = null,
    @param:Json(name = "expiry")
    val expiryYYMM: String? = null,
    @param:Json(name = "brand")
    val brand: String? = null,
    @param:Json(name = "isDefault")
    val isDefault: Boolean?,
)
