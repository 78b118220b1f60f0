/*
 * Sets a stylist as favourite through the favourite-stylist API and returns its raw result.
 */
package app.outlet.data

suspend fun OutletListCoroutine(remote: OutletRemoteImpl, stylistId: String): Any? {
    return remote.favouriteStylistApi.setFavouriteStylist(stylistId)
}
