package app.happening.nav

import hm.c_2
import hm.d_2
import kotlin.jvm.internal.Lambda

/**
 * Type 0 expects a c_2 and any other type a d_2. A mismatched argument throws ClassCastException.
 */
class InsetsConfigurator(val insetsType: Int) : Lambda<Unit>(1), (Any) -> Unit {
    companion object {
        val typeInsetsConfigurer: InsetsConfigurator = InsetsConfigurator(0)
        val applyInsetsConfigurer: InsetsConfigurator = InsetsConfigurator(1)
    }

    override fun invoke(p1: Any) {
        when (insetsType) {
            0 -> {
                val tuple = p1 as c_2
                c_2.a(tuple, false, true, 119)
            }
            else -> {
                val tuple = p1 as d_2
                // The d_2 path hands over the shared type-0 instance as its nested configurer.
                d_2.a(tuple, false, true, false, typeInsetsConfigurer, 253)
            }
        }
    }
}
