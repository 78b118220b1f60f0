/*
 * Describes one ticket transaction read from JSON, nesting its cost breakdown and the payment
 * method used to pay.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

/**
 * paymentMethod reuses PaymentMethodData's key mapping; datetime stays an unparsed string and
 * amount a Double, so callers format both themselves.
 */
data class TicketTransactionData(
    @param:Json(name = "id")
    val id: String? = null,
    @param:Json(name = "transactionNumber")
    val transactionNumber: String? = null,
    @param:Json(name = "type")
    val type: String? = null,
    @param:Json(name = "outletId")
    val outletId: String? = null,
    @param:Json(name = "outletName")
    val outletName: String? = null,
    @param:Json(name = "amount")
    val amount: Double? = null,
    @param:Json(name = "datetime")
    val datetime: String? = null,
    @param:Json(name = "breakdown")
    val breakdown: BreakdownData?,
    @param:Json(name = "paymentMethod")
    val paymentMethod: PaymentMethodData?,
)
