package app.dialog

import app.common.ActionHolder
import kotlin.jvm.internal.Lambda

class CallbackLambda(
    private val callback: ActionHolder,
    private val mode: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Both modes run the same action, and the result is always Unit, whatever the action
        // returns.
        when (mode) {
            0 -> {
                (callback.action)()
            }
            else -> {
                (callback.action)()
            }
        }
        return Unit
    }
}
