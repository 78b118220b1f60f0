/*
 * Moshi model for a user's profile: names, contact and birth details, social account fields, a
 * referral code and a verification flag, all optional.
 */
package com.zenretix.data.model.response.auth

import com.squareup.moshi.Json

data class ProfileData(
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "mobile") val mobile: String? = null,
    @Json(name = "dateOfBirth") val dateOfBirth: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "socialFb") val socialFb: String? = null,
    @Json(name = "socialGoogle") val socialGoogle: String? = null,
    @Json(name = "socialApple") val socialApple: String? = null,
    @Json(name = "referralCode") val referralCode: String? = null,
    @Json(name = "is_verified") val isVerified: Boolean? = false,
)
