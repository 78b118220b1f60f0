/*
 * Describes a lucky draw with title, image URL, HTML description and terms, and start and end
 * times kept as unparsed strings; every field defaults to null.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

data class LuckyDrawData(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "imgUrl")
    val imgUrl: String? = null,

    @Json(name = "descriptionHtml")
    val descriptionHtml: String? = null,

    @Json(name = "tncHtml")
    val tncHtml: String? = null,

    @Json(name = "startDateTime")
    val startDateTime: String? = null,

    @Json(name = "endDateTime")
    val endDateTime: String? = null
)
