package com.zenretix.domain.type.models.notification

/**
 * Entity class representing the notification status

 */
data class NotificationStatus(
    val isUpdatedStatus: Boolean,
    val existUnreadNotification: Boolean
)
