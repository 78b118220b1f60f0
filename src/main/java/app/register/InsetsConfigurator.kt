package app.register

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import kotlin.jvm.internal.Lambda

// Kind 0 configures the inset type, any other kind applies the insetter.
internal class InsetsConfigurator(private val kind: Int) :
    Lambda<Unit>(1), (Any) -> Unit {
    /**
     * Kind 0 expects an InsetsTypeBuilder and any other kind an InsetsApplier; a wrong argument
     * throws ClassCastException.
     */
    override fun invoke(p: Any) {
        when (kind) {
            0 -> {
                val builder = p as InsetterApplyTypeDsl
                // The early return keeps kind 0 from reaching the applier cast.
                return builder.padding(top = true, bottom = true, horizontal = false)
            }
        }
        val applier = p as InsetterDsl
        // Pads for the keyboard only, using the padding of kind 0.
        applier.type(ime = true, f = TYPE_INSETTER)
    }

    companion object {
        val TYPE_INSETTER = InsetsConfigurator(0)
        val APPLY_INSETTER = InsetsConfigurator(1)
    }
}
