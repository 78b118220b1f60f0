/*
 * Holds one slot's stamped flag, an optional image value and stamp number.
 */
package com.zenretix.customer.models

data class Stamp(
    val isStamp: Boolean,
    val image: Int?,
    val stampNo: String?
)
