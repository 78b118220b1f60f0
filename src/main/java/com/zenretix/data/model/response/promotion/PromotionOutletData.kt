/*
 * Holds an outlet's id and name, both non-null, unlike the nullable fields of the PromotionData
 * that nests it.
 */
package com.zenretix.data.model.response.promotion

import com.squareup.moshi.Json as JsonName

data class PromotionOutletData(
    @JsonName(name = "id") val id: String,
    @JsonName(name = "name") val name: String
) {
    override fun toString(): String {
        return "PromotionOutletData(id=$id, name=$name)"
    }
}
