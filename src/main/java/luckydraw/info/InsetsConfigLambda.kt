package luckydraw.info

class InsetsConfigLambda(private val kind: Int) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        when (kind) {
            // The receiver is cast to the type for this kind, so passing any other type throws
            // ClassCastException.
            0 -> hm.c_2.a(receiver as hm.c_2, false, true, 119)
            else -> hm.d_2.a(receiver as hm.d_2, false, true, false, TYPE_INSETS, 253)
        }
    }

    /**
     * Shared instances. APPLY_INSETTER passes TYPE_INSETS into its own call.
     */
    companion object {
        val TYPE_INSETS = InsetsConfigLambda(0)
        val APPLY_INSETTER = InsetsConfigLambda(1)
    }
}
