package com.zenretix.customer.models

import java.io.Serializable

/**
 * One line of a purchase summary: what is bought and its price.
 */
data class SummaryPriceData(
    val name: String,
    val price: Double
) : Serializable
