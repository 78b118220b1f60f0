/*
 * Wraps a list of string ids, which Moshi writes under the JSON key ids.
 */
package com.zenretix.data.model.request.notification

import com.squareup.moshi.Json

data class NotificationDeleteRequest(
    @Json(name = "ids")
    val ids: List<String>
)
