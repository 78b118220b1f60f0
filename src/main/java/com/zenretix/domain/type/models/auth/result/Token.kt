package com.zenretix.domain.type.models.auth.result

/**
 * The session tokens of a login, with the access token's expiry as the server sends it.
 */
data class Token(
    val accessToken: String,
    val refreshToken: String,
    val otpToken: String,
    val expiryDatetime: String
)
