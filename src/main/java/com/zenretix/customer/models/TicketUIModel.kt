/*
 * Holds one ticket's details as an immutable value: plain strings, counts and flags, plus an
 * optional QR bitmap, add-ons and transaction. Nothing here parses or checks the values, so
 * callers must supply the date fields as ready strings.
 */
package com.zenretix.customer.models

import android.graphics.Bitmap
import com.zenretix.domain.type.models.account.result.Transaction
import com.zenretix.domain.type.models.ticket.AddOns

/**
 * Only isExpended has a default (false), so every other field must be passed; copy can change it
 * while keeping the rest.
 */
data class TicketUIModel(
    val id: String,
    val stylistId: String,
    val stylistName: String,
    val ticketNumber: String,
    val ticketDisplayNumber: String,
    val qrCodeBitmap: Bitmap?,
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
    val canRequeue: Boolean,
    val addOns: AddOns?,
    val transaction: Transaction?,
    val isExpended: Boolean = false
)
