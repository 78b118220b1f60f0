/*
 * Holds the token, email and email-verified flag for an OTP request.
 */
package com.zenretix.domain.type.models.auth.login

data class RequestOTPModel(
    val token: String,
    val email: String,
    val emailVerified: Boolean,
) {
    companion object {
        /**
         * Builds an instance with empty token and email and emailVerified false.
         */
        fun default_(): RequestOTPModel {
            return RequestOTPModel(
                token = "",
                email = "",
                emailVerified = false,
            )
        }
    }
}
