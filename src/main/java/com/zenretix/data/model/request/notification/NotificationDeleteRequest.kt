package com.zenretix.data.model.request.notification

import nl.j_2

/**
 * The ids list may be empty; nothing here requires at least one id.
 */
data class NotificationDeleteRequest(
    @j_2(name = "ids")
    val ids: List<String>
)
