/*
 * Wraps the stampCards list of WeldeTorData, and the list itself may be null.
 */
package com.zenretix.data.model.response.weldetor

import com.squareup.moshi.Json as JsonName

data class WeldeTorResponse(
    @JsonName(name = "stampCards") val stampCards: List<WeldeTorData>?
) {
    override fun toString(): String {
        return "WeldeTorResponse(stampCards=$stampCards)"
    }
}
