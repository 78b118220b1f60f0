package com.zenretix.data.model.response.belvivia

import com.squareup.moshi.Json as j_2

/**
 * Defaults to an empty list, but the type stays nullable, so null remains possible.
 */
data class BelviViaResponse(@j_2(name = "belviVia") val belviVia: List<BelviViaData>? = listOf())
