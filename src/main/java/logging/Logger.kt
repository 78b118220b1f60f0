package logging

import timber.log.Timber

/** The app's log, through Timber. */
object Logger {
    val forest: Logger get() = this

    /** Notes an event that a screen does not handle. */
    fun log() {
        Timber.d("Unhandled event")
    }
}
