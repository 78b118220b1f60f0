package app.garratec

import insets.InsetsApplier
import insets.InsetsTypeBuilder

/**
 * kind 0 configures an InsetsTypeBuilder and any other kind configures an InsetsApplier. A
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
                val builder = p1 as InsetsTypeBuilder
                // The last argument is the bit mask of parameters left at their defaults.
                InsetsTypeBuilder.configure(builder, true, false, 125)
            }
            else -> {
                val applier = p1 as InsetsApplier
                // The last argument is the bit mask of parameters left at their defaults.
                InsetsApplier.type(applier, false, false, true, typeInstance, 251)
            }
        }
    }
}
