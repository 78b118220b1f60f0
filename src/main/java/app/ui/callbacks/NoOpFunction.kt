package app.ui.callbacks

import functions.NoArgFunction
import kotlin.jvm.internal.Lambda

// The variant is ignored; every instance does nothing.
@Suppress("UNUSED_PARAMETER")
class NoOpFunction(variant: Int) : Lambda<Any?>(0), NoArgFunction {
    /**
     * Shared instances; since the variant is ignored, any of them behaves identically.
     */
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
