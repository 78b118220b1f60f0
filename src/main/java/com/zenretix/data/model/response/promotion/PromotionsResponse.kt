/*
 * Wraps a promotions payload: the JSON key 1for1, which is not a valid Kotlin identifier, maps to
 * oneForOnePromotions, alongside an articles list.
 */
package com.zenretix.data.model.response.promotion

import com.squareup.moshi.Json as JsonName

data class PromotionsResponse(
    @JsonName(name = "1for1") val oneForOnePromotions: List<PromotionData>?,
    @JsonName(name = "articles") val articles: List<ArticleData>?
) {
    override fun toString(): String {
        return "PromotionsResponse(oneForOnePromotions=$oneForOnePromotions, articles=$articles)"
    }
}
