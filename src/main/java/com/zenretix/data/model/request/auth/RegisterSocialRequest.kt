package com.zenretix.data.model.request.auth

/**
 * Social registration request
 */
data class RegisterSocialRequest(
    val firstName: String,
    val lastName: String,
    val dob: String,
    val gender: String,
    val email: String,
    val mobile: String,
    val countryCode: String?,
    val socialType: String,
    val socialIdentifier: String,
    val referralCode: String = ""
)
