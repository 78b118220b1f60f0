package app.logging

import timber.log.Timber

/** Notes a failure that was caught and swallowed. */
object ErrorReporter {
    fun report() {
        Timber.w("A failure was swallowed")
    }
}
