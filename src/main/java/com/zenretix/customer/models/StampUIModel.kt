/*
 * Groups an outlet's stamps with its maximum count and expiry details.
 */
package com.zenretix.customer.models

data class StampUIModel(
    val outletId: String,
    val outletName: String,
    val maxStamps: String,
    val stamps: List<Stamp>,
    val isExpired: Boolean,
    val expiredDate: String
)
