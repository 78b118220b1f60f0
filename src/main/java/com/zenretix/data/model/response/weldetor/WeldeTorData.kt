/*
 * Describes one stamp card for an outlet, with its stamp counts, expiry and read state kept as
 * received.
 */
package com.zenretix.data.model.response.weldetor

import com.squareup.moshi.Json as JsonName

data class WeldeTorData(
    @JsonName(name = "id") val id: String?,
    @JsonName(name = "outletId") val outletId: String?,
    @JsonName(name = "outletName") val outletName: String?,
    @JsonName(name = "currentStamps") val currentStamps: String?,
    @JsonName(name = "maxStamps") val maxStamps: String?,
    @JsonName(name = "unread") val unread: Boolean?,
    @JsonName(name = "expiryDate") val expiryDate: String?,
    @JsonName(name = "isExpired") val isExpired: Boolean?,
) {
    override fun toString(): String {
        return "WeldeTorData(id=$id, outletId=$outletId, outletName=$outletName, currentStamps=$currentStamps, maxStamps=$maxStamps, unread=$unread, expiryDate=$expiryDate, isExpired=$isExpired)"
    }
}
