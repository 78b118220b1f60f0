package app.weldetor

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 expects an InsetterApplyTypeDsl receiver and any other mode an InsetterDsl; a receiver of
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
                val receiver0: InsetterApplyTypeDsl = receiver as InsetterApplyTypeDsl
                receiver0.padding(vertical = true)
            }
            else -> {
                val receiver1: InsetterDsl = receiver as InsetterDsl
                // Passes the shared TYPE_INSETS instance as the type configuration for this
                // applier.
                receiver1.type(navigationBars = true, f = TYPE_INSETS)
            }
        }
    }
}
