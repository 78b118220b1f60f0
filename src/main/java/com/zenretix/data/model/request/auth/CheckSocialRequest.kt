package com.zenretix.data.model.request.auth

/**
 * Check social network request
 */
data class CheckSocialRequest(
    val socialToken: String,
    val socialType: String
)
