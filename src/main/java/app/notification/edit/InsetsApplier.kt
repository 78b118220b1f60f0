package app.notification.edit

/**
 * Mode 0 casts its argument to hm.c_2, and any other mode to hm.d_2. A mismatched argument throws.
 */
class InsetsApplier(private val mode: Int) : (Any) -> Unit {
    companion object {
        @JvmField
        val TYPE_INSETS = InsetsApplier(0)
        @JvmField
        val TYPE_INSETS_APPLY = InsetsApplier(1)
    }

    override fun invoke(p0: Any) {
        if (mode != 0) {
            hm.d_2.a(p0 as hm.d_2, false, true, false, TYPE_INSETS, 253)
        } else {
            hm.c_2.a(p0 as hm.c_2, false, true, 119)
        }
    }
}
