package com.zenretix.data.model.response.account

import com.squareup.moshi.Json as j_2

/**
 * isDefault alone has no default value, so every construction must pass it, even as null.
 */
data class TransactionPaymentMethodData(
    @j_2(name = "id") val id: String? = null,
    @j_2(name = "type") val type: String? = null,
    @j_2(name = "token") val token: String? = null,
    @j_2(name = "name") val name: String? = null,
    @j_2(name = "last4") val last4: String? = null,
    @j_2(name = "expiryYyMm") val expiryYYMM: String? = null,
    @j_2(name = "brand") val brand: String? = null,
    @j_2(name = "isDefault") val isDefault: Boolean?
)
