package app.account.card

import app.insets.InsetsApplier
import app.insets.InsetsTypeBuilder
import kotlin.jvm.internal.Lambda

/**
 * When i is 0, the lambda configures an InsetsTypeBuilder. Any other value configures an
 * InsetsApplier and passes TYPE_INSTANCE as its type mask.
 */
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
                (insets as InsetsTypeBuilder).type(false, true)
            }
            else -> {
                (insets as InsetsApplier).apply(false, true, false, typeMask = InsetsConfigLambda.TYPE_INSTANCE)
            }
        }
    }
}
