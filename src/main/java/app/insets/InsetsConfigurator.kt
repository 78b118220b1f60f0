/*
 * Holds reusable Insetter DSL blocks that pad a view's bottom by the navigation-bar inset, with
 * insetterConfigurator applying typeConfigurator.
 */
package app.insets

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

object InsetsConfigurator {
    val typeConfigurator: InsetterApplyTypeDsl.() -> Unit = {
        padding(bottom = true)
    }

    val insetterConfigurator: InsetterDsl.() -> Unit = {
        type(navigationBars = true, f = typeConfigurator)
    }
}
