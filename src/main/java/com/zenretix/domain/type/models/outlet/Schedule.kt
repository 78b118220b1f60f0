/*
 * Both strings default to empty and isClose defaults to false when omitted.
 */
package com.zenretix.domain.type.models.outlet

data class Schedule(
    val daysRage: String = "",
    val openHourRage: String = "",
    val isClose: Boolean = false
)
