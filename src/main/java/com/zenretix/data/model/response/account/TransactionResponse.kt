/*
 * Wraps the "transactions" list; defaults to empty but stays nullable.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

data class TransactionResponse(
    @Json(name = "transactions") val transactions: List<TransactionData>? = ArrayList()
)
