/*
 * Holds a total and three component amounts, all as strings.
 */
package com.zenretix.domain.type.models.account.result

data class Breakdown(
    val total: String,
    val baseTicketPrice: String,
    val preferredStylist: String,
    val priorityQueue: String,
)
