/*
 * Holds one promotion or article record as an immutable value, and being Serializable lets it
 * travel whole through Java serialization.
 */
package com.zenretix.domain.type.models.promotion

import java.io.Serializable

/**
 * Only categoryName and freeTicketValidity have defaults, so callers must pass every other field,
 * and freeTicketValidity stays null unless given.
 */
data class PromotionOrArticle(
    val id: String,
    val categoryName: String = "",
    val isOneForOne: Boolean,
    val title: String,
    val imageUrl: String,
    val outletId: String,
    val outletName: String,
    val tnc: List<String>,
    val contentHtml: String,
    val ctaText: String,
    val ctaUrl: String,
    val publishDate: String,
    val startDatetime: String,
    val endDatetime: String,
    val freeTicketValidity: FreeTicketValidity? = null,
    val ctaOutletId: String
) : Serializable
