/*
 * Supplies a no-argument function returning null; INSTANCE is one shared copy built with arity 0.
 */
package app.lambda

import kotlin.jvm.internal.Lambda

/** Function that always returns null. */
class NullSupplier(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullSupplier(0)
    }
}
