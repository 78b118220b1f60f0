/*
 * Provides two insetter DSL lambdas chosen by kind: APPLY_INSETTER selects navigation-bar insets
 * and configures them with TYPE_INSETS, which pads the bottom. TYPE_INSETS must be initialised
 * first, and the receiver is cast by kind, so the wrong DSL type throws.
 */
package luckydraw.info

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

class InsetsConfigLambda(private val kind: Int) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> (receiver as InsetterApplyTypeDsl).padding(bottom = true)
            else -> (receiver as InsetterDsl).type(navigationBars = true, f = TYPE_INSETS)
        }
    }

    companion object {
        val TYPE_INSETS = InsetsConfigLambda(0)
        val APPLY_INSETTER = InsetsConfigLambda(1)
    }
}
