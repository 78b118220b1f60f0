package com.zenretix.data.model.response.outlet.stylist

import com.squareup.moshi.Json as j_2

/**
 * Defaults to an empty list, but the type stays nullable, so callers must still handle null.
 */
data class StylistResponse(
  @j_2(name = "stylists") val stylists: MutableList<StylistData>? = mutableListOf()
)
