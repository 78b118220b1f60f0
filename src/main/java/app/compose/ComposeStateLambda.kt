package app.compose

import androidx.activity.q_2
import qn.i_2
import rn.b0_2

/**
 * Mode 0 stores [enabled] on the callback and notifies its listener; other modes create a new [i_2].
 */
class ComposeStateLambda(private val mode: Int, private val value: Any, private val enabled: Boolean) : (() -> Any) {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val callback = value as q_2
                callback.a = enabled
                val runnable = callback.c
                // The listener is optional. With none set, only the flag changes.
                if (runnable != null) {
                    runnable.invoke()
                }
                return Unit
            }
            else -> {
                // Any mode other than 0 builds a new instance on every call.
                val source = value as b0_2
                return i_2(source, enabled)
            }
        }
    }
}
