/*
 * A zero-argument callback whose invoke returns Unit. The companion keeps shared instances built
 * with variants 0, 2 and 3, and all three behave identically.
 */
package app.ui.callbacks

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// The variant is ignored; every instance does nothing.
@Suppress("UNUSED_PARAMETER")
class NoOpFunction(variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        @JvmField
        val INSTANCE_0 = NoOpFunction(0)
        @JvmField
        val INSTANCE_2 = NoOpFunction(2)
        @JvmField
        val INSTANCE_3 = NoOpFunction(3)
    }

    override fun invoke(): Any = Unit
}
