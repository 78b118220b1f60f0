/*
 * Zero-argument callback that does nothing. The constructor's Int is ignored, so all three shared
 * instances behave identically.
 */
package login

import kotlin.jvm.internal.Lambda

class NoOpLambda(i: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
    companion object {
        @JvmField
        val instanceOne = NoOpLambda(0)
        @JvmField
        val two = NoOpLambda(1)
        @JvmField
        val three = NoOpLambda(2)
    }
}
