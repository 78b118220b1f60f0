/*
 * Gson maps the JWT-style claim keys of a JSON object onto these properties; the sub claim lands
 * in appleId and the time claims are held as longs.
 */
package com.zenretix.customer.models

import com.google.gson.annotations.SerializedName as JsonName

data class AppleUserInformation(
    @JsonName("iss") val iss: String,
    @JsonName("aud") val aud: String,
    @JsonName("exp") val exp: Long,
    @JsonName("iat") val iat: Long,
    @JsonName("sub") val appleId: String,
    @JsonName("at_hash") val atHash: String,
    @JsonName("email") val email: String,
    @JsonName("email_verified") val emailVerified: Boolean,
    @JsonName("auth_time") val authTime: Long,
    @JsonName("nonce_supported") val nonceSupported: Boolean
)
