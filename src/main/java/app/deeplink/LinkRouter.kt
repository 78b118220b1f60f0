package app.deeplink

import android.net.Uri
import android.view.InputEvent

/** What the link jobs (DefaultLinkJob, UriLinkJob, InputEventLinkJob) hand their links to. */
interface LinkRouter {
    val config: Config

    interface Config {
        /** The router's current state, untyped. */
        suspend fun load(): Any?

        /** A link opened by an input event (a tap or a key). */
        suspend fun handleInputEvent(uri: Uri, event: InputEvent)

        /** A link opened with no input event. */
        suspend fun handleUri(uri: Uri)
    }
}
