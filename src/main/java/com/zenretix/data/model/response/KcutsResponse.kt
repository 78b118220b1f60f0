/*
 * Wraps a payload of any type T with a nullable code and message.
 */
package com.zenretix.data.model.response

import com.squareup.moshi.Json

class KcutsResponse<T>(

    @Json(name = "code")
    val code: Int?,

    @Json(name = "message")
    val message: String?,

    val data: T?

)
