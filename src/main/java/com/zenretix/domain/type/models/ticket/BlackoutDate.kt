/*
 * Holds one blackout range as raw, unparsed start and end strings.
 */
package com.zenretix.domain.type.models.ticket

data class BlackoutDate(
    val start_date: String,
    val end_date: String
)
