package app.join.queue

import kotlin.jvm.internal.Lambda

class WindowInsetsConfigurer(private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 casts its argument to hm.c_2 and any other kind to hm.d_2, so a mismatched
        // argument throws ClassCastException.
        when (kind) {
            0 -> hm.c_2.a(p1 as hm.c_2, false, true, 119)
            // Applies the insetter using the type configuration above
            else -> hm.d_2.a(p1 as hm.d_2, false, true, false, TYPE_CONFIG, 253)
        }
        return Unit
    }

    companion object {
        @JvmField
        val TYPE_CONFIG = WindowInsetsConfigurer(0)

        @JvmField
        val APPLY_INSETTER = WindowInsetsConfigurer(1)
    }
}
