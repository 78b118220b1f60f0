/*
 * Holds what an OTP check can return; every field is nullable and defaults to null, so callers can
 * fill only the fields present and must null-check each one.
 */
package com.zenretix.domain.type.models.auth.login

import com.zenretix.domain.type.models.auth.result.Profile

data class VerifyOTPResult(
    val socialInfo: String? = null,
    val profile: Profile? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val otpToken: String? = null,
    val expiryDatetime: String? = null
)
