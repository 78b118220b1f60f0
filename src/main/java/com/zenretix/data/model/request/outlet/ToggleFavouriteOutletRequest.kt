/*
 * Holds a latitude and longitude, either of which may be null.
 */
package com.zenretix.data.model.request.outlet

data class ToggleFavouriteOutletRequest(
    val lat: Double?,
    val lng: Double?
)
