package app.card.internal

import kotlin.jvm.internal.Lambda

/**
 * An action that does nothing; two shared instances are kept in the companion object.
 */
class NoOpAction(variant: Int) : Lambda<Unit>(0), () -> Unit {

    companion object {
        @JvmField
        val noOp = NoOpAction(0)
        @JvmField
        val noOpCopy = NoOpAction(1)
    }
    /**
     * Touches no state, so either shared instance can be passed anywhere.
     */
    override fun invoke() { }
}
