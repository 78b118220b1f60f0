/*
 * Pairs an eligibility flag with a count of times joined; Serializable.
 */
package com.zenretix.domain.type.models.account.result

import java.io.Serializable

data class LuckyDrawStatus(
    val eligible : Boolean,
    val timesJoined : Long,
) : Serializable
