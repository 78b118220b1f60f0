package app.otp

import logging.ApiHolder

/**
 * The argument is ignored, and a Void? value can only be null.
 */
object LogVoidHandler : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        ApiHolder.reporter.log()
    }
}
