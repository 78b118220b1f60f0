/*
 * Asks the outlet API for the express pass status of an outlet, untyped.
 */
package app.outlet.data

suspend fun OutletLookupCoroutine(remote: OutletRemoteImpl, outletId: String): Any? {
    return remote.outletApi.checkExpressPass(outletId)
}
