package com.zenretix.data.model.response.notification

import com.squareup.moshi.Json as j_2

/**
 * notifications defaults to an empty list but may still be null.
 */
data class NotificationListData(
    @j_2(name = "notifications")
    val notifications: List<NotificationData>? = arrayListOf(),
)
