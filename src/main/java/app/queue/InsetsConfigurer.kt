/*
 * Holds reusable Insetter configuration lambdas: APPLY_INSETTER selects navigation-bar insets and
 * passes them to TYPE, which applies them as padding.
 */
package app.queue

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

object InsetsConfigurer {
    /**
     * ApplyInsetter reads TYPE only when invoked, so the order of these two fields does not matter
     * at setup.
     */
    val TYPE: (InsetterApplyTypeDsl) -> Unit = Type()
    val APPLY_INSETTER: (InsetterDsl) -> Unit = ApplyInsetter()

    private class Type : (InsetterApplyTypeDsl) -> Unit {
        override fun invoke(p1: InsetterApplyTypeDsl) {
            // Only the bottom edge gets padding.
            p1.padding(bottom = true)
        }
    }

    // Applies the TYPE configuration through the insetter builder
    private class ApplyInsetter : (InsetterDsl) -> Unit {
        override fun invoke(p1: InsetterDsl) {
            p1.type(navigationBars = true, f = TYPE)
        }
    }
}
