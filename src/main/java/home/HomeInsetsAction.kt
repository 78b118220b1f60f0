/*
 * Insetter configuration callbacks selected by kind: invoke casts its argument to the DSL builder
 * that kind expects. The status-bar kinds hand a padding instance to type as the callback that
 * adds vertical padding.
 */
package home

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

// Kinds 0 and 2 apply the padding, kinds 1 and 3 register the status bar type.
class OverrideNavigationStyles(val kind: Int) : (Any?) -> Unit {

    /**
     * Both branches add vertical padding, so kinds 0 and 2 behave the same.
     */
    fun applyType(builder: InsetterApplyTypeDsl) {
        when (kind) {
            0 -> builder.padding(vertical = true)
            else -> builder.padding(vertical = true)
        }
    }

    fun applyInsetter(builder: InsetterDsl) {
        when (kind) {
            // Kind 1 passes STATUS_BAR_PADDING (kind 0); every other kind passes
            // STATUS_BAR_PADDING_ALT (kind 2).
            1 -> builder.type(statusBars = true, f = STATUS_BAR_PADDING)
            else -> builder.type(statusBars = true, f = STATUS_BAR_PADDING_ALT)
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> applyType(p1 as InsetterApplyTypeDsl)
            1 -> applyInsetter(p1 as InsetterDsl)
            2 -> applyType(p1 as InsetterApplyTypeDsl)
            else -> applyInsetter(p1 as InsetterDsl)
        }
    }

    /**
     * One shared instance per kind, exposed as static fields for Java callers.
     */
    companion object {
        @JvmField
        val STATUS_BAR_PADDING = OverrideNavigationStyles(0)

        @JvmField
        val STATUS_BAR_INSETTER = OverrideNavigationStyles(1)

        @JvmField
        val STATUS_BAR_PADDING_ALT = OverrideNavigationStyles(2)

        @JvmField
        val STATUS_BAR_INSETTER_ALT = OverrideNavigationStyles(3)
    }

}
