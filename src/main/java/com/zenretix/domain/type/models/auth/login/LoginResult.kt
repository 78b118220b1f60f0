/*
 * Bundles a login response's code, message, token, profile and social info.
 */
package com.zenretix.domain.type.models.auth.login

import com.zenretix.domain.type.models.auth.result.Profile
import com.zenretix.domain.type.models.auth.result.SocialInfo
import com.zenretix.domain.type.models.auth.result.Token

/**
 * All fields default to null, so any may be absent.
 */
data class LoginResult(
    val code: Int? = null,
    val message: String? = null,
    val token: Token? = null,
    val profile: Profile? = null,
    val socialInfo: SocialInfo? = null
)
