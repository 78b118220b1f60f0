/*
 * Pairs a device type with its device token in one immutable value.
 */
package com.zenretix.data.model.request.notification

data class UpdateTokenRequest(
    val deviceType: String,
    val deviceToken: String
)
