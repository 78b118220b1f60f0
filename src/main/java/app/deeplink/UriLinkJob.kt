/*
 * Suspends while the router config handles one URI with no event.
 */
package app.deeplink

import android.net.Uri

class UriLinkJob(
    private val router: LinkRouter,
    private val uri: Uri
) {
    suspend fun run() {
        router.config.handleUri(uri)
    }
}
