/*
 * Immutable value carrying a mobile number, its country code and the entered one-time code, all
 * required.
 */
package com.zenretix.domain.type.models.auth.login

data class VerifyOTPPayload(
    val mobile: String,
    val countryCode: String,
    val otp: String
)
