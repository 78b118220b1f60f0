/*
 * Holds one queue ticket's stylist, outlet, queue position, times, permission flags, price and
 * terms as one value; times and price stay strings, and addOns, transaction and blackoutDates may
 * be null.
 */
package com.zenretix.domain.type.models.ticket

import com.zenretix.domain.type.models.account.result.Transaction

/**
 * canRequeue is the only mutable field and defaults to true; as a constructor property it counts
 * in equals and hashCode, so changing it changes the hash.
 */
data class Ticket (
    val id: String,
    val stylistId: String,
    val stylistName: String,
    val ticketNumber: String,
    val ticketDisplayNumber: String,
    val outletId: String,
    val outletName: String,
    val outletUnitNumber: String,
    val queueNumber: Int,
    val reQueueCount: Int,
    val dateTimeOfPurchase: String,
    val dateTimeInqueued: String,
    val dateValidTill: String,
    val isFreeTicket: Boolean,
    val status: String,
    val canJoinLuckyDraw: Boolean,
    val canRateTicket: Boolean,
    val canLeaveQueue: Boolean,
    var canRequeue: Boolean = true,
    val price: String,
    val addOns: AddOns?,
    val transaction: Transaction?,
    val isDisable: Boolean,
    val showTnc: Boolean,
    val brivaTroTnc: List<String>,
    val oneForOneTnc: List<String>,
    val blackoutDates: List<BlackoutDate>?,
    val weldeTorTnc: String
)
