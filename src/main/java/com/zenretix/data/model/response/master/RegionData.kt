/*
 * Moshi-mapped region record whose id and name both default to null.
 */
package com.zenretix.data.model.response.master

import com.squareup.moshi.Json

data class RegionData(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "name")
    val name: String? = null,
    )
