package com.zenretix.data.model.request.notification

import com.squareup.moshi.Json as j_2

/**
 * The ids list may be empty; nothing here requires at least one id.
 */
data class NotificationDeleteRequest(
    @j_2(name = "ids")
    val ids: List<String>
)
