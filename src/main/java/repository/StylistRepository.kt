/*
 * Fetches an outlet's stylists on the IO dispatcher and can cap how many are returned; it keeps no
 * state of its own.
 */
package repository

import either.Right
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.outlet.data.OutletRemoteSource as StylistRemoteSource
import app.result.data
import app.result.successOrNull

class StylistRepository(
    private val stylistRemote: StylistRemoteSource,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun fetchOutletStylists(
        outletId: String,
        limit: Int?
    ) = withContext(ioDispatcher) {
        val result = stylistRemote.outletStylists(outletId)
        val stylists = result.successOrNull()?.data
        // Example: with limit 3 and 5 stylists, the first 3 are returned, while a limit of 10 or
        // null returns all 5. A failure passes through unchanged.
        if (stylists != null) {
            // Trim the list only when a limit is given and exceeded
            Right(if (limit != null && stylists.size > limit) stylists.take(limit) else stylists)
        } else {
            result
        }
    }
}
