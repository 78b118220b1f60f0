package com.zenretix.data.model.request.ticket

import com.squareup.moshi.Json as j_2

/**
 * stylistId defaults to null and may be omitted; ids must always be given.
 */
data class JoinQueueRequest(
    @j_2(name = "stylistId") val stylistId: String? = null,
    @j_2(name = "ids") val ids: List<String>
)
