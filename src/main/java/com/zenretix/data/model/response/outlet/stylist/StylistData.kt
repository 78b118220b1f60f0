/*
 * Moshi maps one stylist JSON object onto these fields, using the key named in each @Json
 * annotation.
 */
package com.zenretix.data.model.response.outlet.stylist

import com.squareup.moshi.Json

/**
 * Every field is nullable with no default, so an absent or null key gives null; the snake_case
 * is_break key fills isBreak.
 */
data class StylistData(
  @Json(name = "id") val id: String?,
  @Json(name = "name") val name: String?,
  @Json(name = "imageUrl") val imageUrl: String?,
  @Json(name = "queueCount") val queueCount: Int?,
  @Json(name = "favourited") val favourited: Boolean?,
  @Json(name = "is_break") val isBreak: Boolean?,
  @Json(name = "startTime") val startTime: String?,
  @Json(name = "endTime") val endTime: String?
)
