/*
 * Callback that ignores its argument and only calls ErrorReporter.log().
 */
package app.otp

import app.report.ErrorReporter

object LogVoidHandler : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        ErrorReporter.log()
    }
}
