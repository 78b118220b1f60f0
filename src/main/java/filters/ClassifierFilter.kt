package filters

import gp.m1_2
import kotlin.jvm.internal.Lambda
import rn.z0_2
import un.g_2

/**
 * Accepts when A0().k() is a g_2 or a z0_2. A null result is rejected.
 */
class ClassifierFilter(arity: Int) : Lambda<Boolean>(arity), Function1<m1_2, Boolean> {
    override fun invoke(p1: m1_2): Boolean {
        val descriptor = p1.A0().k()
        return descriptor != null && (descriptor is g_2 || descriptor is z0_2)
    }

    companion object {
        @JvmField
        val instance = ClassifierFilter(1)
    }
}
