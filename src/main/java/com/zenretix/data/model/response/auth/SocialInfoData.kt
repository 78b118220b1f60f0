/*
 * Moshi-mapped social profile: first name, last name, image URL and email, each nullable with a
 * null default.
 */
package com.zenretix.data.model.response.auth

import com.squareup.moshi.Json

data class SocialInfoData(@Json(name = "firstName") val firstName: String? = null,
                          @Json(name = "lastName") val lastName: String? = null,
                          @Json(name = "imageUrl") val imageUrl: String? = null,
                          @Json(name = "email") val email: String? = null)
