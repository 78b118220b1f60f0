package app.stickyheader

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import kotlin.jvm.internal.Lambda

/**
 * For mode 0 returns [StickyHeaderLinearLayoutManager.k1] for [index];
 * otherwise returns the entry at [index] of the receiver's `P()` list.
 */
class StickyHeaderSupplier(
    @JvmField val receiver: Any?,
    @JvmField val index: Int,
    @JvmField val mode: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any mode other than 0 casts receiver to rn.c_2, so a receiver of the wrong type throws
     * ClassCastException when invoked.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> StickyHeaderLinearLayoutManager.k1(receiver as StickyHeaderLinearLayoutManager, index)
        else -> (receiver as rn.c_2).P()[index]
    }
}
