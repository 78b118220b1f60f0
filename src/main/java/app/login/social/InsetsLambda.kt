package app.login.social

import kotlin.jvm.internal.Lambda

/**
 * Insetter configuration lambdas; [switchId] selects which one runs.
 */
class InsetsLambda(private val switchId: Int) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // Any switchId other than 0 runs the second branch, which passes typeInsetsAction as its
        // nested action.
        when (switchId) {
            0 -> hm.c_2.a(p1 as hm.c_2, false, true, 119)
            else -> hm.d_2.a(p1 as hm.d_2, true, true, false, typeInsetsAction, 252)
        }
    }

    companion object {
        val typeInsetsAction = InsetsLambda(0)
        val applyInsetterAction = InsetsLambda(1)
    }

}
