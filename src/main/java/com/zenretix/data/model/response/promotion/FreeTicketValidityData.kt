/*
 * Moshi maps free-ticket validity terms; the month count and blackout dates stay strings, and
 * absent keys fall back to the defaults.
 */
package com.zenretix.data.model.response.promotion

import com.squareup.moshi.Json

data class FreeTicketValidityData(
  @Json(name = "monthsValidFromIssue") val monthsValidFromIssue: String? = null,
  @Json(name = "blackoutDates") val blackoutDates: MutableList<String>? = mutableListOf()
)
