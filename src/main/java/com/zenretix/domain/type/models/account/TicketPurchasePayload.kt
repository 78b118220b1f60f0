/*
 * Holds an immutable ticket-purchase request whose fields all have defaults, so omitted ids stay
 * null, addOnExpress stays false and quantity stays 0.
 */
package com.zenretix.domain.type.models.account

data class TicketPurchasePayload(
    val outletId: String? = null,
    val brivaTroId: String? = null,
    val oneForOneDealId: String? = null,
    val addOnStylistId: String? = null,
    val addOnExpress: Boolean = false,
    val quantity: Int = 0,
    val paymentMethodId: String? = null,
    val netsData: String? = null,
    val paymentType: String? = null,
    val idempotencyKey: String? = null
)
