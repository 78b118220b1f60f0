package com.zenretix.data.model.request.auth

/**
 * OTP request
 */
data class OtpRequest(
    val mode: String,
    val mobile: String,
    val countryCode: String
)
