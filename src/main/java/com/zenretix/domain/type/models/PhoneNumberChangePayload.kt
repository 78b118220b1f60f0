/*
 * Carries the birth date, email, and old and new mobile numbers; both country codes default to
 * "65".
 */
package com.zenretix.domain.type.models

data class PhoneNumberChangePayload(
    val dateOfBirth: String,
    val oldMobile: String,
    val oldCountryCode: String = "65",
    val email: String,
    val newMobile: String,
    val newCountryCode: String = "65"
)
