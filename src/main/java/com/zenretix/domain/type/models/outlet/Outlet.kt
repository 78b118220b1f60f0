/*
 * Holds one outlet's details, queue counts, schedules and flags as a plain value; callers must
 * supply distance, schedules and publish, while every other field has a default.
 */
package com.zenretix.domain.type.models.outlet

/**
 * Being a data class, equals, hashCode and copy cover every constructor field, including isHeader,
 * which defaults to false.
 */
data class Outlet(
    val id: String? = null,
    val name: String? = null,
    val address: String? = null,
    val unitNo: String? = null,
    val postalCode: String? = null,
    val outletCode: String? = null,
    val distance: String,
    val numQueue: Int? = null,
    val queueCount: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val region: String? = null,
    val baseTicketPrice: String? = null,
    val schedules: List<Schedule>,
    val imgUrl: String? = null,
    val isFavourite: Boolean? = null,
    val websocket: String? = null,
    val isHeader : Boolean = false,
    val publish: String
)
