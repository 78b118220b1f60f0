/*
 * Holds an eligibility flag and a join count, both defaulting to null.
 */
package com.zenretix.data.model.response.account

import com.squareup.moshi.Json

data class LuckyDrawStatusData(
    @Json(name = "eligible")
    val eligible: Boolean? = null,

    @Json(name = "timesJoined")
    val timesJoined: Long? = null,
)
