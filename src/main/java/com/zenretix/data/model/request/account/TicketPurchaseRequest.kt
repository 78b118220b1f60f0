/*
 * Every field has a default, so callers can name only the ones they need. The ids and strings
 * default to null, addOnExpress to false and quantity to 0.
 */
package com.zenretix.data.model.request.account

data class TicketPurchaseRequest(
    val outletId: String? = null,
    val brivaTroId: String? = null,
    val oneForOneDealId: String? = null,
    val addOnStylistId: String? = null,
    val addOnExpress: Boolean = false,
    val quantity: Int = 0,
    val paymentMethodId: String? = null,
    val netsData: String? = null,
    val paymentType: String? = null
)
