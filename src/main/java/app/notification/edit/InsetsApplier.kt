package app.notification.edit

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

/**
 * Mode 0 casts its argument to InsetterApplyTypeDsl, and any other mode to InsetterDsl. A mismatched argument throws.
 */
class InsetsApplier(private val mode: Int) : (Any) -> Unit {
    companion object {
        @JvmField
        val TYPE_INSETS = InsetsApplier(0)
        @JvmField
        val TYPE_INSETS_APPLY = InsetsApplier(1)
    }

    override fun invoke(p0: Any) {
        if (mode != 0) {
            (p0 as InsetterDsl).type(navigationBars = true, f = TYPE_INSETS)
        } else {
            (p0 as InsetterApplyTypeDsl).padding(bottom = true)
        }
    }
}
