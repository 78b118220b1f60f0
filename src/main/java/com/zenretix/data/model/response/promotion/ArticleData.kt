package com.zenretix.data.model.response.promotion

import com.squareup.moshi.Json as j_2

/**
 * All fields are nullable. Date values stay as unparsed strings, and ctaOutletId is tagged in
 * snake case.
 */
data class ArticleData(
  @j_2(name = "id") val id: String?,
  @j_2(name = "categoryName") val categoryName: String?,
  @j_2(name = "imgUrl") val imgUrl: String?,
  @j_2(name = "title") val title: String?,
  @j_2(name = "contentHtml") val contentHtml: String?,
  @j_2(name = "ctaText") val ctaText: String?,
  @j_2(name = "outlet") val outlet: PromotionOutletData?,
  @j_2(name = "url") val url: String?,
  @j_2(name = "startDatetime") val startDatetime: String?,
  @j_2(name = "endDatetime") val endDatetime: String?,
  @j_2(name = "cta_outlet_id") val ctaOutletId: String?
  )
