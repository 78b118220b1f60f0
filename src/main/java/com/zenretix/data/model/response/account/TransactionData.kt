/*
 * Maps one account transaction from JSON via Moshi's @Json names, nesting its breakdown and
 * payment-method objects; the "dateTime" key fills the property datetime.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so callers must null-check even the id and amount.
 */
data class TransactionData(
    @Json(name = "id") val id: String? = null,
    @Json(name = "transactionNumber") val transactionNumber: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "outletId") val outletId: String? = null,
    @Json(name = "outletName") val outletName: String? = null,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "dateTime") val datetime: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "breakdown") val breakdown: TransactionBreakdownData? = null,
    @Json(name = "paymentMethod") val paymentMethod: TransactionPaymentMethodData? = null
)
