/*
 * Pairs a ticket id with payment details, and netsData and idempotencyKey default to null when
 * omitted.
 */
package com.zenretix.domain.type.models.ticket

data class LeaveTicketPayload(
    val ticketId: String,
    val paymentId: String,
    val netsData: String? = null,
    val paymentType: String,
    val idempotencyKey: String? = null,

    )
