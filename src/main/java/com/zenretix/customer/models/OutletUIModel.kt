/*
 * Holds display-ready data for one outlet row: location, queue counts, schedules, favourite state
 * and websocket address. It also holds layout flags for header, coming-soon and last rows, and a
 * colour resource whose default is bg_alice_blue.
 */
package com.zenretix.customer.models

import androidx.annotation.ColorRes
import com.zenretix.customer.R
import com.zenretix.domain.type.models.outlet.Schedule

/**
 * Distance is the only field without a default; nullable fields stay null when unknown.
 */
data class OutletUIModel(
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
    val schedules: List<Schedule>? = null,
    val isFavourite: Boolean? = null,
    val websocket: String? = null,
    val isHeader: Boolean = false,
    val isComingSoon: Boolean = false,
    @ColorRes val itemColor: Int = R.color.bg_alice_blue,
    val isLast: Boolean = false
)
