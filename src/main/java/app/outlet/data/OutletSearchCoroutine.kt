package app.outlet.data

import com.zenretix.domain.type.models.outlet.OutletPayload

/**
 * Forwards the payload's fields by name; a missing region or search term is sent empty.
 */
suspend fun OutletSearchCoroutine(remote: OutletRemoteImpl, search: OutletPayload): Any? {
    return remote.outletApi.searchOutlets(
        region = search.regionId.orEmpty(),
        lat = search.lat,
        lng = search.lng,
        searchTerm = search.searchTerm.orEmpty(),
    )
}
