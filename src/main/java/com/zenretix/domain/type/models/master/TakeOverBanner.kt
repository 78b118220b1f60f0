package com.zenretix.domain.type.models.master

import java.io.Serializable

/**
 * Entity class representing a TakeOverBanner object

 */
data class TakeOverBanner(
    val imageUrl: String?,
    val videoUrl: String?,
    val textHtml: String?,
    val bannerType: BannerType
) : Serializable
