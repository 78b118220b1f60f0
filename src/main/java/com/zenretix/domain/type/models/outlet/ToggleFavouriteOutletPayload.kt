/*
 * Holds only an optional latitude and longitude, both nullable Doubles.
 */
package com.zenretix.domain.type.models.outlet

data class ToggleFavouriteOutletPayload(
    val lat: Double?,
    val lng: Double?
)
