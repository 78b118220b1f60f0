/*
 * Moshi maps one promotion article JSON object here, with a nested PromotionOutletData and the
 * HTML content kept as a raw string.
 */
package com.zenretix.data.model.response.promotion

import com.squareup.moshi.Json

/**
 * Every field is nullable with no default, so a missing key gives null; the datetimes stay
 * unparsed strings, and cta_outlet_id is the only snake_case key.
 */
data class ArticleData(
  @Json(name = "id") val id: String?,
  @Json(name = "categoryName") val categoryName: String?,
  @Json(name = "imgUrl") val imgUrl: String?,
  @Json(name = "title") val title: String?,
  @Json(name = "contentHtml") val contentHtml: String?,
  @Json(name = "ctaText") val ctaText: String?,
  @Json(name = "outlet") val outlet: PromotionOutletData?,
  @Json(name = "url") val url: String?,
  @Json(name = "startDatetime") val startDatetime: String?,
  @Json(name = "endDatetime") val endDatetime: String?,
  @Json(name = "cta_outlet_id") val ctaOutletId: String?
  )
