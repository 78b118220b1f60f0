/*
 * Carries outlet, ticket, add-on, quantity, payment and queue options as one Serializable value,
 * with every field defaulted so callers pass only the ones that apply.
 */
package com.zenretix.customer.models

import java.io.Serializable

/**
 * Only addOnStylistId, addOnExpress, quantity and paymentMethodId are var, so only they can change
 * after construction; Java serialization also needs each SummaryPriceData element to be
 * Serializable.
 */
data class TicketPurchaseData (
    val outletId: String? = null,
    val ticketId: String? = null,
    val brivaTroId: String? = null,
    val oneForOneDealId: String? = null,
    var addOnStylistId: String? = null,
    var addOnExpress: Boolean = false,
    var quantity: Int = 0,
    var paymentMethodId: String? = null,
    val summaryPriceList: List<SummaryPriceData> = ArrayList(),
    val isUnusedTicket: Boolean = false,
    val isFreeTicket: Boolean = false,
    val isReChooseStylist: Boolean = false,
    val ticketIds: List<String> = emptyList(),
    val isReQueue: Boolean = false,
    val isSkipQueue: Boolean = false,
    val tnc: List<String> = emptyList()
): Serializable
