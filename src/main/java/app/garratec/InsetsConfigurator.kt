/*
 * Two singleton Insetter callbacks that chain together. The insetter-level instance selects status
 * bar insets. It then hands them to the type-level instance, which applies them as vertical
 * padding.
 */
package app.garratec

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

/**
 * kind 0 configures an InsetterApplyTypeDsl and any other kind an InsetterDsl. A
 * mismatched p1 throws ClassCastException.
 */
class InsetsConfigurator(
    val kind: Int,
) : Function1<Any?, Unit> {
    companion object {
        val typeInstance: InsetsConfigurator = InsetsConfigurator(0)
        val insetterInstance: InsetsConfigurator = InsetsConfigurator(1)
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val builder = p1 as InsetterApplyTypeDsl
                builder.padding(vertical = true)
            }
            else -> {
                val applier = p1 as InsetterDsl
                // Passing typeInstance here links the two kinds, so configuring with
                // insetterInstance alone sets both the inset type and the padding.
                applier.type(statusBars = true, f = typeInstance)
            }
        }
    }
}
