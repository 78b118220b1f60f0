/*
 * Moshi-mapped notification entry holding text, an image URL, read and deleted flags, and dateTime
 * kept as an unparsed string.
 */
package com.zenretix.data.model.response.notification

import com.squareup.moshi.Json

data class NotificationData(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "imgUrl")
    val imgUrl: String? = null,

    @Json(name = "content")
    val content: String? = null,

    @Json(name = "isRead")
    val isRead: Boolean? = false,

    @Json(name = "isDeleted")
    val isDeleted: Boolean? = false,

    @Json(name = "dateTime")
    val dateTime: String? = null,

    )
