package com.zenretix.domain.type.models.notification

/**
 * Entity class representing a notification

 */
data class Notification @JvmOverloads constructor(
    val id: String,
    val title: String,
    val imgUrl: String,
    val content: String,
    val isRead: Boolean,
    val dateTime: String,
    val isDeleted: Boolean,
    var isSelected: Boolean = false
)
