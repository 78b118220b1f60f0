package com.zenretix.data.model.response.auth

import com.squareup.moshi.Json

/**
 * [RequestOTPResponse] is a data class that represents the structure of the JSON response
 *
 * This data class parses the JSON response received from the OTP request API into a Kotlin object.
 *
 * @property token nullable: Represents the token returned by the OTP request.
 * @property email nullable: Represents the email address associated with the OTP request.
 * @property emailVerified nullable: Indicates whether the email has already been verified.
 */
data class RequestOTPResponse(
    @Json(name = "token") val token: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "emailVerified") val emailVerified: Boolean? = null,
)
