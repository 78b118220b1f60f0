package com.zenretix.data.model.response.auth

import com.squareup.moshi.Json as j_2

/**
 * Every field is nullable and defaults to null, so callers must handle each one being absent.
 */
data class SocialInfoData(@j_2(name = "firstName") val firstName: String? = null,
                          @j_2(name = "lastName") val lastName: String? = null,
                          @j_2(name = "imageUrl") val imageUrl: String? = null,
                          @j_2(name = "email") val email: String? = null)
