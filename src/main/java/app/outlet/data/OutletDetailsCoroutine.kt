/*
 * Fetches one outlet's details by id from the outlet API, untyped.
 */
package app.outlet.data

suspend fun OutletDetailsCoroutine(remote: OutletRemoteImpl, outletId: String): Any? {
    return remote.outletApi.getOutlet(outletId)
}
