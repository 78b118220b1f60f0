package com.zenretix.data.model.response.notification

import com.squareup.moshi.Json as j_2

/**
 * isRead and isDeleted default to false but stay nullable; all other fields default to null.
 */
data class NotificationData(

    @j_2(name = "id")
    val id: String? = null,

    @j_2(name = "title")
    val title: String? = null,

    @j_2(name = "imgUrl")
    val imgUrl: String? = null,

    @j_2(name = "content")
    val content: String? = null,

    @j_2(name = "isRead")
    val isRead: Boolean? = false,

    @j_2(name = "isDeleted")
    val isDeleted: Boolean? = false,

    @j_2(name = "dateTime")
    val dateTime: String? = null,

    )
