/*
 * Maps the "code" and "message" JSON keys to nullable fields, so either may be null.
 */
package com.zenretix.data.model.auth

import com.squareup.moshi.Json as JsonName

data class ProxyResponse(
    @JsonName(name = "code")
    val code: Int?,
    @JsonName(name = "message")
    val message: String?,
)
