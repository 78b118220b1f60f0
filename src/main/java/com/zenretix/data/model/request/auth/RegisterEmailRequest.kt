package com.zenretix.data.model.request.auth

/**
 * Email registration request
 */
data class RegisterEmailRequest(
    val firstName: String,
    val lastName: String,
    val dob: String,
    val gender: String,
    val email: String,
    val mobile: String,
    val countryCode: String?
)
