/*
 * Moshi-mapped tokens: access, refresh and OTP strings plus the expiry datetime as unparsed text,
 * each nullable with a null default.
 */
package com.zenretix.data.model.response.auth

import com.squareup.moshi.Json

data class TokenData(@Json(name = "accessToken") val accessToken: String? = null,
                     @Json(name = "refreshToken") val refreshToken: String? = null,
                     @Json(name = "otpToken") val otpToken: String? = null,
                     @Json(name = "expiryDatetime") val expiryDatetime: String? = null)
