/*
 * Moshi-mapped takeover banner payload holding optional image, video and HTML sources plus a
 * free-form bannerType string, all defaulting to null.
 */
package com.zenretix.data.model.response.master

import com.squareup.moshi.Json

data class TakeOverBannerData(
    @Json(name = "imageUrl")
    val imageUrl: String? = null,

    @Json(name = "videoUrl")
    val videoUrl: String? = null,

    @Json(name = "textHtml")
    val textHtml: String? = null,

    @Json(name = "bannerType")
    val bannerType: String? = null,
)
