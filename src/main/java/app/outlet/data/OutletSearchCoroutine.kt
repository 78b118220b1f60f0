package app.outlet.data

import com.zenretix.domain.type.models.outlet.OutletPayload

/**
 * Forwards the payload's fields by name; none are validated or defaulted here.
 */
suspend fun OutletSearchCoroutine(remote: OutletRemoteImpl, search: OutletPayload): Any? {
    return remote.outletApi.searchOutlets(
        regionId = search.regionId,
        lat = search.lat,
        lng = search.lng,
        searchTerm = search.searchTerm,
    )
}
