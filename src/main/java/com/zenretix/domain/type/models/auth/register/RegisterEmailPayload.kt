/*
 * Holds registration details as plain strings with no format checks; only countryCode may be null.
 */
package com.zenretix.domain.type.models.auth.register

data class RegisterEmailPayload(
    val firstName: String,
    val lastName: String,
    val dob: String,
    val gender: String,
    val email: String,
    val mobile: String,
    val countryCode: String?
)
