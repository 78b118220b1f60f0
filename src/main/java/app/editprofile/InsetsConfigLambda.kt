/*
 * Insetter DSL callbacks chosen by insetsMode, each casting its argument to the DSL type that mode
 * expects.
 */
package app.editprofile

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import kotlin.jvm.internal.Lambda

class InsetsConfigLambda(
    private val insetsMode: Int,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(builder: Any?) {
        // Mode 0 adds vertical padding. Other modes select IME and navigation-bar insets and apply
        // TYPE_INSETS to them, so APPLY_INSETS builds on the mode-0 instance.
        when (insetsMode) {
            0 -> {
                (builder as InsetterApplyTypeDsl).padding(vertical = true)
            }
            else -> {
                (builder as InsetterDsl).type(ime = true, navigationBars = true, f = TYPE_INSETS)
            }
        }
    }

    companion object {
        val TYPE_INSETS = InsetsConfigLambda(0)
        val APPLY_INSETS = InsetsConfigLambda(1)
    }
}
