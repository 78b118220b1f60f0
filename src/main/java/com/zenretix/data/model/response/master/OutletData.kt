/*
 * An outlet's id and name; both are required non-null strings.
 */
package com.zenretix.data.model.response.master

import com.squareup.moshi.Json as JsonName

data class OutletData(
    @JsonName(name = "id") val id: String,
    @JsonName(name = "name") val name: String
)
