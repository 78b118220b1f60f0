/*
 * Holds one account transaction, keeping amount and datetime as unparsed strings.
 */
package com.zenretix.domain.type.models.account.result

/**
 * Only id, transactionNumber and status lack null defaults.
 */
data class Transaction(
    val id: String,
    val transactionNumber: String,
    val type: String? = null,
    val outletId: String? = null,
    val outletName: String? = null,
    val amount: String? = null,
    val datetime: String? = null,
    val status: TransactionStatus,
    val breakdown: Breakdown? = null,
    val paymentMethod: PaymentMethod? = null,
)
