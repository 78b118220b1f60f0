/*
 * Carries seven nullable profile fields, so any of them can be left null.
 */
package com.zenretix.data.model.request.account

data class UpdateProfileRequest(
    val firstName: String?,
    val lastName: String?,
    val dateOfBirth: String?,
    val mobile: String?,
    val countryCode: String?,
    val gender: String?,
    val email: String?
)
