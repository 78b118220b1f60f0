/*
 * Holds one ticket as decoded from JSON by Moshi, with each property bound to its key through
 * @Json. It groups the ticket's stylist, outlet, queue position, dates, status flags, price and
 * terms lists, and nests add-on, transaction and blackout-date data from their own model types.
 */
package com.zenretix.data.model.response.ticket

import com.zenretix.data.model.response.account.TicketTransactionData
import com.squareup.moshi.Json

/**
 * All properties except price and isDisable are nullable, so an absent key decodes to null; those
 * two have no default and must be present in the payload. The JSON key transaction fills
 * ticketTransaction, and dates stay as raw strings with no parsing.
 */
data class TicketData(
    @Json(name = "id") val id: String?,
    @Json(name = "stylistId") val stylistId: String?,
    @Json(name = "stylistName") val stylistName: String?,
    @Json(name = "ticketNumber") val ticketNumber: String?,
    @Json(name = "ticketDisplayNumber") val ticketDisplayNumber: String?,
    @Json(name = "outletId") val outletId: String?,
    @Json(name = "outletName") val outletName: String?,
    @Json(name = "outletUnitNumber") val outletUnitNumber: String?,
    @Json(name = "queueNumber") val queueNumber: Int?,
    @Json(name = "reQueueCount") val reQueueCount: Int?,
    @Json(name = "dateTimeOfPurchase") val dateTimeOfPurchase: String?,
    @Json(name = "dateTimeInqueued") val dateTimeInqueued: String?,
    @Json(name = "dateValidTill") val dateValidTill: String?,
    @Json(name = "isFreeTicket") val isFreeTicket: Boolean?,
    @Json(name = "status") val status: String?,
    @Json(name = "canJoinLuckyDraw") val canJoinLuckyDraw: Boolean?,
    @Json(name = "canRateTicket") val canRateTicket: Boolean?,
    @Json(name = "canLeaveQueue") val canLeaveQueue: Boolean?,
    @Json(name = "price") val price: Double,
    @Json(name = "addOns") val addOns: AddOnsData?,
    @Json(name = "transaction") val ticketTransaction: TicketTransactionData?,
    @Json(name = "isDisable") val isDisable: Boolean,
    @Json(name = "brivatro_tnc") val brivatro_tnc: List<String>?,
    @Json(name = "oneforone_tnc") val oneforone_tnc: List<String>?,
    @Json(name = "blackout_dates") val blackout_dates: List<BlackoutDatesData>?,
    @Json(name = "weldetor_tnc") val weldetor_tnc: String?,
)
