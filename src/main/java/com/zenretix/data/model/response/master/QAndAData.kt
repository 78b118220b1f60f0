/*
 * One FAQ question with its answer, each null when JSON omits it.
 */
package com.zenretix.data.model.response.master

import com.squareup.moshi.Json as JsonName

data class QAndAData(
    @JsonName(name = "question") val question: String? = null,
    @JsonName(name = "answer") val answer: String? = null
)
