package filters

import gp.k1_2
import gp.m1_2
import kotlin.jvm.internal.Lambda

/**
 * Stateless mapper that delegates to k1_2.g; callers share the single instance.
 */
class ExpressionMapper(arity: Int) : Lambda<Any?>(arity), Function1<m1_2, Any?> {
    override fun invoke(p1: m1_2): Any? = k1_2.g(p1)

    companion object {
        @JvmField
        val instance = ExpressionMapper(1)
    }
}
