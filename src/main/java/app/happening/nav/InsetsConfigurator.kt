package app.happening.nav

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import kotlin.jvm.internal.Lambda

/**
 * Type 0 expects an InsetterApplyTypeDsl and any other type an InsetterDsl. A mismatched argument
 * throws ClassCastException.
 */
class InsetsConfigurator(val insetsType: Int) : Lambda<Unit>(1), (Any) -> Unit {
    companion object {
        val typeInsetsConfigurer: InsetsConfigurator = InsetsConfigurator(0)
        val applyInsetsConfigurer: InsetsConfigurator = InsetsConfigurator(1)
    }

    override fun invoke(p1: Any) {
        when (insetsType) {
            0 -> {
                val tuple = p1 as InsetterApplyTypeDsl
                tuple.padding(horizontal = false, vertical = true)
            }
            else -> {
                val tuple = p1 as InsetterDsl
                // The InsetterDsl path hands over the shared type-0 instance as its nested configurer.
                tuple.type(ime = false, navigationBars = true, statusBars = false, f = typeInsetsConfigurer)
            }
        }
    }
}
