/*
 * Moshi model pairing a logged-in user's profile and social data with access, refresh and OTP
 * tokens.
 */
package com.zenretix.data.model.response.auth

import com.squareup.moshi.Json

/**
 * All fields default to null, and the expiry stays an unparsed string.
 */
data class LoggedInUserResponse(
    @Json(name = "profile") val profile: ProfileData? = null,
    @Json(name = "accessToken") val accessToken: String? = null,
    @Json(name = "socialInfo") val socialInfo: SocialInfoData? = null,
    @Json(name = "refreshToken") val refreshToken: String? = null,
    @Json(name = "otpToken") val otpToken: String? = null,
    @Json(name = "expiryDatetime") val expiryDatetime: String? = null
)
