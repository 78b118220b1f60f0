package com.zenretix.customer.models

import com.squareup.moshi.Json as JsonName

/**
 * Field names match the claims of an Apple identity token. sub maps to appleId. exp, iat and
 * auth_time are epoch seconds.
 */
data class AppleUserInformation(
    @JsonName(name = "iss") val iss: String,
    @JsonName(name = "aud") val aud: String,
    @JsonName(name = "exp") val exp: Long,
    @JsonName(name = "iat") val iat: Long,
    @JsonName(name = "sub") val appleId: String,
    @JsonName(name = "at_hash") val atHash: String,
    @JsonName(name = "email") val email: String,
    @JsonName(name = "email_verified") val emailVerified: Boolean,
    @JsonName(name = "auth_time") val authTime: Long,
    @JsonName(name = "nonce_supported") val nonceSupported: Boolean
)
