/*
 * Immutable value holding one promotional article's display content, call-to-action link and
 * active period as plain strings.
 */
package com.zenretix.domain.type.models.promotion

data class Article(
    val id: String,
    val categoryName: String,
    val imgUrl: String,
    val title: String,
    val contentHtml: String,
    val ctaText: String,
    val ctaUrl: String,
    val startDatetime: String,
    val endDatetime: String
) {
}
