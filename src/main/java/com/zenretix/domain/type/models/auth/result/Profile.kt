package com.zenretix.domain.type.models.auth.result

import java.io.Serializable

/**
 * The signed-in user as the app keeps it; ResponseMapper.mapProfile fills it from ProfileData.
 */
data class Profile(
    val firstName: String,
    val lastName: String,
    val imageUrl: String,
    val countryCode: String,
    val mobile: String,
    val dateOfBirth: String?,
    val gender: String,
    val email: String?,
    val postalCode: String?,
    val socialFb: String,
    val socialGoogle: String,
    val socialApple: String,
    val referralCode: String,
    val isEmailVerified: Boolean
) : Serializable
