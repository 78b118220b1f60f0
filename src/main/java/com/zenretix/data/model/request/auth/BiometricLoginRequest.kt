package com.zenretix.data.model.request.auth

/**
 * Biometric login request
 */
data class BiometricLoginRequest(
    val biometricToken: String
)
