/*
 * Promotion value where every property is nullable and all but id have defaults, so only id must
 * be passed.
 */
package com.zenretix.domain.type.models.promotion

/**
 * The list defaults create a new empty list for each instance.
 */
data class BrivaTro (
    val id: String?, val description: String? = null,
    val currentQuantity: Int? = null, val maxQuantity: Int? = null,
    val ticketPrice: Int? = null, val outletIds: List<String>? = arrayListOf(),
    val tnc: List<String>? = arrayListOf(),
    val startDatetime: String? = null, val endDatetime: String? = null
) {
}
