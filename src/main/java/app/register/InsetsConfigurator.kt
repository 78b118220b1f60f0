package app.register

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
                val builder = p as InsetsTypeBuilder
                // The early return keeps kind 0 from reaching the applier cast.
                return builder.applyType(systemBars = false, ime = true)
            }
        }
        val applier = p as InsetsApplier
        // Applies top and bottom insets only, using the type configuration from kind 0.
        applier.applyInsets(
            top = true,
            bottom = true,
            horizontal = false,
            insetter = TYPE_INSETTER,
        )
    }

    companion object {
        val TYPE_INSETTER = InsetsConfigurator(0)
        val APPLY_INSETTER = InsetsConfigurator(1)
    }
}
