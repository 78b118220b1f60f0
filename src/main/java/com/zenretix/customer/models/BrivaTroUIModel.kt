/*
 * Holds one offer's outlet, quantities, ticket price, date-time strings and terms, and can be
 * written with Java serialization.
 */
package com.zenretix.customer.models

import java.io.Serializable

data class BrivaTroUIModel(
    val id: String,
    val outletId: String,
    val description: String,
    val currentQuantity: Int,
    val maxQuantity: Int,
    val ticketPrice: Double,
    val startDatetime: String,
    val endDatetime: String,
    val tnc: List<String>
): Serializable
