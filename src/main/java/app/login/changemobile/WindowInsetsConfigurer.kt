/*
 * Insetter callbacks, with four shared instances chosen by variant. Variants 1 and 3 receive an
 * InsetterDsl and pick the inset type: navigation bars for 1, IME for 3. Both delegate to a
 * type-level instance (TYPE_INSETS or TYPE_INSETS_ALT) that pads the bottom.
 */
package app.login.changemobile

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import kotlin.jvm.internal.Lambda

class WindowInsetsConfigurer(
    @JvmField val variant: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        @JvmField
        val TYPE_INSETS = WindowInsetsConfigurer(0)
        @JvmField
        val APPLIER_IME = WindowInsetsConfigurer(1)
        @JvmField
        val TYPE_INSETS_ALT = WindowInsetsConfigurer(2)
        @JvmField
        val APPLIER_ALT = WindowInsetsConfigurer(3)
    }

    fun applyTypeInsets(builder: InsetterApplyTypeDsl) {
        // Variants 0 and 2 do the same thing here, so the bottom padding follows whichever inset
        // type was chosen.
        builder.padding(bottom = true)
    }

    fun applyInsetter(applier: InsetterDsl) {
        // Only variant 1 takes navigation bars, and every other value falls to the IME branch.
        when (variant) {
            1 -> applier.type(navigationBars = true) { TYPE_INSETS(this) }

            else -> applier.type(ime = true) { TYPE_INSETS_ALT(this) }
        }
    }

    /**
     * Variants 0 and 2 expect an InsetterApplyTypeDsl, others an InsetterDsl; a mismatched argument
     * throws ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        when (variant) {
            0, 2 -> applyTypeInsets(value as InsetterApplyTypeDsl)
            else -> applyInsetter(value as InsetterDsl)
        }
        return Unit
    }
}
