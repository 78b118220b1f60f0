/*
 * Moshi model holding the optional token returned by biometric setup.
 */
package com.zenretix.data.model.response.auth

import com.squareup.moshi.Json

data class BiometricSetupResponse(
    @field:Json(name = "biometricToken") val biometricToken: String? = null,
)
