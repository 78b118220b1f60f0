/*
 * Groups a mobile number, its country code and the otp string into one immutable value.
 */
package com.zenretix.data.model.request.auth

data class VerifyOtpRequest(
    val mobile: String,
    val countryCode: String,
    val otp: String
)
