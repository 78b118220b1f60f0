package app.queue.stylist

/**
 * Insetter blocks: kind 0 is the type block, any other kind the applyInsetter block that uses it.
 */
class InsetsApplier(private val kind: Int) : (Any) -> Unit {
    /**
     * sys must be the type that the kind expects, otherwise the cast throws ClassCastException.
     */
    override operator fun invoke(sys: Any) {
        when (kind) {
            0 -> { hm.c_2.a(sys as hm.c_2, false, true, 119) }
            else -> { hm.d_2.a(sys as hm.d_2, false, true, false, TYPE_INSETS, 253) }
        }
    }

  companion object {
    val TYPE_INSETS: InsetsApplier = InsetsApplier(0)
    val APPLY_INSETS: InsetsApplier = InsetsApplier(1)
  }
}
