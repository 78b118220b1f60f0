/*
 * Two shared instances drive Insetter's DSL. applyInsets calls type on an InsetterDsl with
 * typeInsets as the nested block, and typeInsets then asks for vertical-only padding.
 */
package app.card.internal

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as InsetsTypeBuilder
import dev.chrisbanes.insetter.InsetterDsl as InsetsApplier
import kotlin.jvm.internal.Lambda

class InsetsConfigurator(
    private val action: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    
    override fun invoke(scope: Any?) {
        when(action) {
            0 -> (scope as InsetsTypeBuilder).apply {
                padding(horizontal = false, vertical = true)
            }
            else -> (scope as InsetsApplier).apply {
                // The nested block must be the action-0 instance, since it casts its scope to
                // InsetterApplyTypeDsl.
                type(false, true, false, f = typeInsets)
            }
        }
    }
    
    companion object {
        @JvmField
        val typeInsets = InsetsConfigurator(
            action = 0
        )
        @JvmField
        val applyInsets = InsetsConfigurator(
            action = 1
        )
    }
    
}
