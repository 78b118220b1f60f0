/*
 * Carries a card registration result: payment method id, merchant token, expiry, last four digits
 * and issuer name, all non-null strings without defaults.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

data class NofRegistrationResponse(
    @Json(name = "paymentMethodId")
    val paymentMethodId: String,

    @Json(name = "merchantToken")
    val merchantToken: String,

    @Json(name = "expiryDate")
    val expiryDate: String,

    @Json(name = "last4Digits")
    val last4Digits: String,

    @Json(name = "issuerShortName")
    val issuerShortName: String,
)
