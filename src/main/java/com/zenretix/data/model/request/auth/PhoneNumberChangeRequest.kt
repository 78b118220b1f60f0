/*
 * Carries the old and new mobile numbers with their country codes, plus date of birth and email.
 */
package com.zenretix.data.model.request.auth

data class PhoneNumberChangeRequest(
    val dateOfBirth: String,
    val oldMobile: String,
    val oldCountryCode: String,
    val email: String,
    val newMobile: String,
    val newCountryCode: String
)
