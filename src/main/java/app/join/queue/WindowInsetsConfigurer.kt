package app.join.queue

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import kotlin.jvm.internal.Lambda

class WindowInsetsConfigurer(private val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Kind 0 casts its argument to InsetterApplyTypeDsl and any other kind to InsetterDsl, so a
        // mismatched argument throws ClassCastException.
        when (kind) {
            0 -> (p1 as InsetterApplyTypeDsl).padding(vertical = true)
            // Applies the insetter using the type configuration above
            else -> (p1 as InsetterDsl).type(navigationBars = true, f = TYPE_CONFIG)
        }
    }

    companion object {
        @JvmField
        val TYPE_CONFIG = WindowInsetsConfigurer(0)

        @JvmField
        val APPLY_INSETTER = WindowInsetsConfigurer(1)
    }
}
