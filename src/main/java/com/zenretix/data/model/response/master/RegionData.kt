package com.zenretix.data.model.response.master

import com.squareup.moshi.Json as j_2

/**
 * Every field defaults to null, so callers must handle a missing id or name.
 */
data class RegionData(
    @j_2(name = "id")
    val id: String? = null,

    @j_2(name = "name")
    val name: String? = null,
    )
