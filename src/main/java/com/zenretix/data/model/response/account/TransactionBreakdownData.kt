/*
 * Holds a transaction's price parts as Doubles decoded from JSON.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

/**
 * When a key is absent, total stays null, but the three component prices take 0.0.
 */
data class TransactionBreakdownData(
    @param:Json(name = "total")
    val total: Double? = null,
    @param:Json(name = "baseTicketPrice")
    val baseTicketPrice: Double? = 0.0,
    @param:Json(name = "preferredStylist")
    val preferredStylist: Double? = 0.0,
    @param:Json(name = "priorityQueue")
    val priorityQueue: Double? = 0.0,
)
