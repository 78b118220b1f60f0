/*
 * Wraps the belviVia list, which defaults to empty rather than null.
 */
package com.zenretix.data.model.response.belvivia

import com.squareup.moshi.Json

data class BelviViaResponse(@Json(name = "belviVia") val belviVia: List<BelviViaData>? = listOf())
