/*
 * Moshi maps a lucky draw JSON object onto these nullable fields; absent keys decode to null, and
 * dates and HTML stay unparsed strings.
 */
package com.zenretix.data.model.response.lcukyDraw

import com.squareup.moshi.Json as JsonName

data class LuckyDrawData(
    @JsonName(name = "id") val id: String?,
    @JsonName(name = "title") val title: String?,
    @JsonName(name = "imgUrl") val imgUrl: String?,
    @JsonName(name = "descriptionHtml") val descriptionHtml: String?,
    @JsonName(name = "tncHtml") val tncHtml: String?,
    @JsonName(name = "startDateTime") val startDateTime: String?,
    @JsonName(name = "endDateTime") val endDateTime: String?
)
