/*
 * Add-on name and price; each stays null if JSON omits it.
 */
package com.zenretix.data.model.response.master

import com.squareup.moshi.Json as JsonName

data class AddOnsData(
    @JsonName(name = "name") val name: String? = null,
    @JsonName(name = "price") val price: Double? = null,
)
