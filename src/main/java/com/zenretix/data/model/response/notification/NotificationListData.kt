/*
 * Wraps the notifications array; the declared default is empty, yet the type allows null.
 */
package com.zenretix.data.model.response.notification

import com.squareup.moshi.Json

data class NotificationListData(
    @Json(name = "notifications")
    val notifications: List<NotificationData>? = arrayListOf(),
)
