package app.login.changemobile

import functions.OneArgFunction
import insets.InsetsApplier
import insets.InsetsTypeBuilder
import kotlin.jvm.internal.Lambda

class WindowInsetsConfigurer(
    @JvmField val variant: Int
) : Lambda<Any?>(1), OneArgFunction {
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

    /**
     * Both type variants pass the same arguments, so TYPE_INSETS and TYPE_INSETS_ALT configure
     * builders identically.
     */
    fun applyTypeInsets(builder: InsetsTypeBuilder) {
        InsetsTypeBuilder.configure(
            builder,
            false,
            true,
            119,
        )
    }

    fun applyInsetter(applier: InsetsApplier) {
        // Variant 1 uses TYPE_INSETS; every other variant falls through to the alternate flags
        // with TYPE_INSETS_ALT.
        when (variant) {
            1 -> InsetsApplier.configure(
                applier,
                false,
                true,
                false,
                TYPE_INSETS,
                253,
            )

            else -> InsetsApplier.configure(
                applier,
                true,
                false,
                false,
                TYPE_INSETS_ALT,
                254,
            )
        }
    }

    /**
     * Variants 0 and 2 expect an InsetsTypeBuilder, others an InsetsApplier; a mismatched argument
     * throws ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        when (variant) {
            0, 2 -> applyTypeInsets(value as InsetsTypeBuilder)
            else -> applyInsetter(value as InsetsApplier)
        }
        return Unit
    }
}
