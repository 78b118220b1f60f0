package com.zenretix.data.model.response.promotion

import com.squareup.moshi.Json as j_2

/**
 * monthsValidFromIssue is a String, not a number. blackoutDates defaults to an empty list but may
 * still be null.
 */
data class FreeTicketValidityData(
  @j_2(name = "monthsValidFromIssue") val monthsValidFromIssue: String? = null,
  @j_2(name = "blackoutDates") val blackoutDates: MutableList<String>? = mutableListOf()
)
