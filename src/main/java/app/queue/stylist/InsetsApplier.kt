package app.queue.stylist

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

/**
 * Insetter blocks: kind 0 is the type block, any other kind the applyInsetter block that uses it.
 */
class InsetsApplier(private val kind: Int) : (Any) -> Unit {
    /**
     * sys must be the type that the kind expects, otherwise the cast throws ClassCastException.
     */
    override operator fun invoke(sys: Any) {
        when (kind) {
            0 -> { (sys as InsetterApplyTypeDsl).padding(vertical = true) }
            else -> { (sys as InsetterDsl).type(navigationBars = true, f = TYPE_INSETS) }
        }
    }

  companion object {
    val TYPE_INSETS: InsetsApplier = InsetsApplier(0)
    val APPLY_INSETS: InsetsApplier = InsetsApplier(1)
  }
}
