/*
 * Two shared insetter configuration lambdas, selected by i. INSETS_INSTANCE calls type with the
 * flags false, true, false and passes TYPE_INSTANCE to it, and TYPE_INSTANCE applies vertical but
 * not horizontal padding.
 */
package app.account.card

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as InsetsTypeBuilder
import dev.chrisbanes.insetter.InsetterDsl as InsetsApplier
import kotlin.jvm.internal.Lambda

class InsetsConfigLambda(val i: Int) : Lambda<Unit>(1), (Any) -> Unit {
    companion object {
        @JvmField
        val TYPE_INSTANCE = InsetsConfigLambda(0)
        @JvmField
        val INSETS_INSTANCE = InsetsConfigLambda(1)
    }
    override fun invoke(insets: Any) {
        when (i) {
            0 -> {
                (insets as InsetsTypeBuilder).padding(horizontal = false, vertical = true)
            }
            else -> {
                (insets as InsetsApplier).type(false, true, false, f = InsetsConfigLambda.TYPE_INSTANCE)
            }
        }
    }
}
