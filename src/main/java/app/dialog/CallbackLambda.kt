/*
 * Wraps a named zero-argument callback as a Lambda, runs the pair's function on invoke, and drops
 * its result by returning Unit.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

class CallbackLambda(
    private val callback: Pair<String, () -> Any?>,
    private val mode: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                (callback.second)()
            }
            else -> {
                (callback.second)()
            }
        }
        return Unit
    }
}
