/*
 * Fetches the stylists of an outlet through the outlet API and returns the untyped result.
 */
package app.outlet.data

suspend fun OutletCoroutine(remote: OutletRemoteImpl, outletId: String): Any? {
    return remote.outletApi.getOutletStylists(outletId)
}
