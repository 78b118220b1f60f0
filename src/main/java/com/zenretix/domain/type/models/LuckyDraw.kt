/*
 * Holds a draw's id, title, image URL, HTML texts, and start and end times, all as strings.
 */
package com.zenretix.domain.type.models

data class LuckyDraw(
    val id: String,
    val title: String,
    val imgUrl: String,
    val descriptionHtml: String,
    val tncHtml: String,
    val startDateTime: String,
    val endDateTime: String
)
