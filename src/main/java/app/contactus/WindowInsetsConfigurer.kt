/*
 * Configures window-inset handling for the Insetter DSL: APPLY_INSETTER_INSTANCE selects IME and
 * navigation-bar insets and applies them through TYPE_INSTANCE, which adds them as bottom padding.
 */
package app.contactus

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

class WindowInsetsConfigurer(
    private val kind: Int,
) : (Any) -> Unit {

    /**
     * Kind 0 expects an InsetterApplyTypeDsl and any other kind an InsetterDsl. A receiver of the
     * other type throws ClassCastException.
     */
    override fun invoke(receiver: Any) {
        when (kind) {
            TYPE_INSTANCE_KIND -> {
                val builder = receiver as InsetterApplyTypeDsl
                builder.padding(bottom = true)
            }
            else -> {
                val applier = receiver as InsetterDsl
                // Passing TYPE_INSTANCE as the block makes the kind 0 branch run on the selected
                // types' builder.
                applier.type(ime = true, navigationBars = true, f = TYPE_INSTANCE)
            }
        }
    }

    companion object {
        private const val TYPE_INSTANCE_KIND = 0
        private const val APPLY_INSETTER_KIND = 1

        /**
         * Shared because each instance holds only its kind.
         */
        val TYPE_INSTANCE = WindowInsetsConfigurer(TYPE_INSTANCE_KIND)
        val APPLY_INSETTER_INSTANCE = WindowInsetsConfigurer(APPLY_INSETTER_KIND)
    }
}
