/*
 * Suspends while the router config handles a URI along with its input event.
 */
package app.deeplink

import android.net.Uri
import android.view.InputEvent

class InputEventLinkJob(
    private val router: LinkRouter,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend fun run() {
        router.config.handleInputEvent(uri, event)
    }
}
