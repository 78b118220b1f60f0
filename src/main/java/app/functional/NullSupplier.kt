/*
 * Zero-argument function object whose invoke always returns null.
 */
package app.functional

import kotlin.jvm.internal.Lambda

object NullSupplier : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = null
}
