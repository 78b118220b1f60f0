/*
 * Identifies the mobile number for an OTP; mode defaults to SMS.
 */
package com.zenretix.domain.type.models.auth.login

data class OTPPayload(
    val mobile: String,
    val countryCode: String,
    val mode: OTPMode = OTPMode.SMS,
)
