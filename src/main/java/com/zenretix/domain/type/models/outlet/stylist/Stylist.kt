/*
 * Most stylist fields are nullable, but isBreak and onBreakTime are non-null and default to false
 * and empty.
 */
package com.zenretix.domain.type.models.outlet.stylist

data class Stylist(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val favourited: Boolean?,
    val queueCount: Int?,
    val isBreak: Boolean = false,
    val onBreakTime: String = ""
)
