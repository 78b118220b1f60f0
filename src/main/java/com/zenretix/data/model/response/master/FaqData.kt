/*
 * Groups question-and-answer entries under a topic; JSON key "qna" fills qnaList.
 */
package com.zenretix.data.model.response.master

import com.squareup.moshi.Json as JsonName

data class FaqData(
    @JsonName(name = "topic") val topic: String? = null,
    @JsonName(name = "qna") val qnaList: List<QAndAData>? = null
)
