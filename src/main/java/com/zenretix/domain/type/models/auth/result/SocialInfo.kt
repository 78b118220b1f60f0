package com.zenretix.domain.type.models.auth.result

import java.io.Serializable

/**
 * What a social sign-in tells of a user who has no account yet; a navigation argument.
 */
data class SocialInfo(
    val email: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String
) : Serializable
