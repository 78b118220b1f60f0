package com.zenretix.data.model.response.notification

import nl.j_2

/**
 * notifications defaults to an empty list but may still be null.
 */
data class NotificationListData(
    @j_2(name = "notifications")
    val notifications: List<NotificationData>? = arrayListOf(),
)
