package app.report

import timber.log.Timber

/**
 * The app's log of errors and notable events, on Timber. Callers also import it from other
 * packages (logging., reporting., app.logging. ...); most pass no message.
 */
object ErrorReporter {
    @JvmStatic
    fun log(vararg args: Any?) = Timber.d(args.joinToString(" "))

    @JvmStatic
    fun report(vararg args: Any?) = Timber.e(args.joinToString(" "))

    @JvmStatic
    fun logError(vararg args: Any?) = Timber.e(args.joinToString(" "))

    @JvmStatic
    fun logWarning(vararg args: Any?) = Timber.w(args.joinToString(" "))
}
