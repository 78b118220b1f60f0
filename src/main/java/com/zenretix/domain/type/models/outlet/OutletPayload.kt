/*
 * Bundles an optional region id, coordinates and search term, each nullable.
 */
package com.zenretix.domain.type.models.outlet

data class OutletPayload(
    val regionId: String?,
    val lat: Double?,
    val lng: Double?,
    val searchTerm: String?
)
