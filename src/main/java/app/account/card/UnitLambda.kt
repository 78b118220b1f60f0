package app.account.card

import kotlin.jvm.internal.Lambda

/**
 * The constructor argument is ignored. All three instances behave identically and differ only by
 * identity.
 */
class UnitLambda(i: Int) : Lambda<Unit>(0), () -> Unit {
    companion object {
        @JvmField
        val INSTANCE = UnitLambda(0)
        @JvmField
        val DISMISS_INSTANCE = UnitLambda(1)
        @JvmField
        val OTHER_INSTANCE = UnitLambda(2)
    }

    // Does nothing; used where an action is required but no work is needed.
    override fun invoke() {
    }
}
