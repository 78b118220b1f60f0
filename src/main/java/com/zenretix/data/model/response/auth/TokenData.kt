package com.zenretix.data.model.response.auth

import com.squareup.moshi.Json as j_2

/**
 * All tokens default to null; expiryDatetime stays a raw String, not parsed here.
 */
data class TokenData(@j_2(name = "accessToken") val accessToken: String? = null,
                     @j_2(name = "refreshToken") val refreshToken: String? = null,
                     @j_2(name = "otpToken") val otpToken: String? = null,
                     @j_2(name = "expiryDatetime") val expiryDatetime: String? = null)
