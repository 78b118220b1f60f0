package app.weldetor

import insets.InsetsApplier
import insets.InsetsTypeBuilder
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 expects an InsetsTypeBuilder receiver and any other mode an InsetsApplier; a receiver of
 * the other type throws ClassCastException.
 */
class WindowInsetsConfig(
    private val mode: Int
) : Lambda<Unit>(1),
    (Any?) -> Unit
{
    companion object {
        val TYPE_INSETS: WindowInsetsConfig = WindowInsetsConfig(mode = 0)
        val APPLY_INSETTER: WindowInsetsConfig = WindowInsetsConfig(mode = 1)
    }

    override fun invoke(
        receiver: Any?
    ) {
        when (mode) {
            0 -> {
                val receiver0: InsetsTypeBuilder = receiver as InsetsTypeBuilder
                InsetsTypeBuilder.`configure$default`(
                    receiver0,
                    false,
                    true,
                    119
                )
            }
            else -> {
                val receiver1: InsetsApplier = receiver as InsetsApplier
                // Passes the shared TYPE_INSETS instance as the type configuration for this
                // applier.
                InsetsApplier.`applyInsets$default`(
                    receiver1,
                    false,
                    true,
                    false,
                    TYPE_INSETS,
                    253
                )
            }
        }
    }
}
