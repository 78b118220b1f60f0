/*
 * Carries a social identity plus profile details, all as required non-null strings.
 */
package com.zenretix.domain.type.models.auth.login

data class LinkOrUnLinkSocialPayload(
    val socialType: String,
    val socialIdentifier: String,
    val firstName: String,
    val lastName: String,
    val dob: String,
    val gender: String,
    val email: String,
    val mobile: String,
    val countryCode: String,
)
