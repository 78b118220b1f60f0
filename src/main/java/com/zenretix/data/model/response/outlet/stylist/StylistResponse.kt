/*
 * Moshi reads the stylists array here; an absent key gives an empty list, while an explicit null
 * stays null.
 */
package com.zenretix.data.model.response.outlet.stylist

import com.squareup.moshi.Json

data class StylistResponse(
  @Json(name = "stylists") val stylists: MutableList<StylistData>? = mutableListOf()
)
