/*
 * Serializable record that pairs a current and a maximum quantity with a ticket price, and
 * canJoinQueue is its only mutable field, defaulting to true.
 */
package com.zenretix.domain.type.models.brivatro

import java.io.Serializable

data class BrivaTro(
    val id: String,
    val outletId: String,
    val description: String,
    val currentQuantity: Int,
    val maxQuantity: Int,
    val ticketPrice: Double,
    val startDatetime: String,
    val endDatetime: String,
    val tnc: List<String>,
    var canJoinQueue : Boolean = true
) : Serializable
