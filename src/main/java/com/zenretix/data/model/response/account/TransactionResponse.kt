package com.zenretix.data.model.response.account

import com.squareup.moshi.Json as j_2

/**
 * Defaults to empty, but nullable, so callers must still handle null.
 */
data class TransactionResponse(
    @j_2(name = "transactions") val transactions: List<TransactionData>? = ArrayList()
)
