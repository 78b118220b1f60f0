/*
 * Describes one lucky draw with an image URL, HTML description and terms, and start and end times
 * as strings; Serializable.
 */
package com.zenretix.domain.type.models.account.result

import java.io.Serializable

data class LuckyDraw (
        val id:String,
        val title:String,
        val imgUrl:String,
        val descriptionHtml:String,
        val tncHtml:String,
        val startDateTime:String,
        val endDateTime:String,
) : Serializable
