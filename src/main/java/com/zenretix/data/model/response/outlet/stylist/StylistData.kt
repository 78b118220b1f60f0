package com.zenretix.data.model.response.outlet.stylist

import com.squareup.moshi.Json as j_2

/**
 * Every field is nullable, so any of them may be null. isBreak is tagged "is_break" in snake case,
 * unlike the other names.
 */
data class StylistData(
  @j_2(name = "id") val id: String?,
  @j_2(name = "name") val name: String?,
  @j_2(name = "imageUrl") val imageUrl: String?,
  @j_2(name = "queueCount") val queueCount: Int?,
  @j_2(name = "favourited") val favourited: Boolean?,
  @j_2(name = "is_break") val isBreak: Boolean?,
  @j_2(name = "startTime") val startTime: String?,
  @j_2(name = "endTime") val endTime: String?
)
