/*
 * Applies Insetter DSL settings chosen by index: index 0 requests vertical-only padding, and any
 * other index selects navigation-bar insets and hands their handling to the shared index-0
 * instance.
 */
package latestupdates

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

class InsetsApplier(private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> (it as InsetterApplyTypeDsl).padding(horizontal = false, vertical = true)
            else -> (it as InsetterDsl).type(ime = false, navigationBars = true, statusBars = false, f = typeInsetter)
        }
    }

    companion object {
        val typeInsetter = InsetsApplier(0)
        val applyInsetter = InsetsApplier(1)
    }
}
