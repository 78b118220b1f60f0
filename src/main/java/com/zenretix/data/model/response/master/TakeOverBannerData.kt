package com.zenretix.data.model.response.master

import com.squareup.moshi.Json as j_2

/**
 * Every field is nullable with a null default, so none is required.
 */
data class TakeOverBannerData(
    @j_2(name = "imageUrl")
    val imageUrl: String? = null,

    @j_2(name = "videoUrl")
    val videoUrl: String? = null,

    @j_2(name = "textHtml")
    val textHtml: String? = null,

    @j_2(name = "bannerType")
    val bannerType: String? = null,
)
