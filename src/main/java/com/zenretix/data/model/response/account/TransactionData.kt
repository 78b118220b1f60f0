package com.zenretix.data.model.response.account

import com.squareup.moshi.Json as j_2

/**
 * All properties are nullable and default to null, so any field, amount and status included, may
 * be absent.
 */
data class TransactionData(
    @j_2(name = "id") val id: String? = null,
    @j_2(name = "transactionNumber") val transactionNumber: String? = null,
    @j_2(name = "type") val type: String? = null,
    @j_2(name = "outletId") val outletId: String? = null,
    @j_2(name = "outletName") val outletName: String? = null,
    @j_2(name = "amount") val amount: Double? = null,
    @j_2(name = "dateTime") val datetime: String? = null,
    @j_2(name = "status") val status: String? = null,
    @j_2(name = "breakdown") val breakdown: TransactionBreakdownData? = null,
    @j_2(name = "paymentMethod") val paymentMethod: TransactionPaymentMethodData? = null
)
