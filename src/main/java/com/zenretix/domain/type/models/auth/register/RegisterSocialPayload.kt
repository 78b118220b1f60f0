/*
 * Same details as the email form plus a social type and identifier, with countryCode required;
 * java.io.Serializable works because every field is a String.
 */
package com.zenretix.domain.type.models.auth.register

import java.io.Serializable

data class RegisterSocialPayload (
    val firstName: String,
    val lastName: String,
    val dob: String,
    val gender: String,
    val email: String,
    val mobile: String,
    val countryCode: String,
    val socialType: String,
    val socialIdentifier: String
): Serializable
