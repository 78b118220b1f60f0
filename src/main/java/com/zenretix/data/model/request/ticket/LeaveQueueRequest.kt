package com.zenretix.data.model.request.ticket

import com.squareup.moshi.Json as j_2

/**
 * Only netsData is nullable and it has no default, so pass null explicitly.
 */
data class LeaveQueueRequest(
    @j_2(name = "paymentMethodId") val paymentMethodId: String,
    @j_2(name = "netsData") val netsData: String?,
    @j_2(name = "paymentType") val paymentType: String
)
