package filters

import gp.m1_2
import kotlin.jvm.internal.Lambda
import rn.z0_2
import un.g_2

/**
 * True only when A0().k() is a z0_2 whose k_4() is a g_2. A null result is false.
 */
class PropertyDescriptorFilter(arity: Int) : Lambda<Boolean>(arity), Function1<m1_2, Boolean> {
    override fun invoke(p1: m1_2): Boolean {
        val descriptor = p1.A0().k()
        return descriptor != null && descriptor is z0_2 && descriptor.k_4() is g_2
    }

    companion object {
        @JvmField
        val instance = PropertyDescriptorFilter(1)
    }
}
