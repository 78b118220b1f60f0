/*
 * Holds a profile-update request with no defaults: every field must be passed, and only mobile and
 * countryCode are non-null.
 */
package com.zenretix.domain.type.models.account

import java.io.File
import java.io.Serializable

data class UpdateProfilePayload(
    val imageFile: File?,
    val firstName: String?,
    val lastName: String?,
    val dob: String?,
    val mobile: String,
    val countryCode: String,
    val gender: String?,
    val email: String?
) : Serializable
