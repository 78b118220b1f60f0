/*
 * Wraps a deferred call to one of two static layout-manager methods, capturing the manager,
 * position, recycler and state so the work runs only when invoke is called.
 */
package app.stickyheader

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import kotlin.jvm.internal.Lambda

/**
 * Calls [StickyHeaderLinearLayoutManager.o1] for mode 0, otherwise
 * [StickyHeaderLinearLayoutManager.p1], with the captured arguments.
 */
class LayoutScrollSupplier(
    @JvmField val layoutManager: StickyHeaderLinearLayoutManager,
    @JvmField val position: Int,
    @JvmField val recycler: n4.m1_2,
    @JvmField val state: n4.r1_2,
    @JvmField val mode: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any mode other than 0, negative values included, falls through to p1.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> StickyHeaderLinearLayoutManager.o1(layoutManager, position, recycler, state)
        else -> StickyHeaderLinearLayoutManager.p1(layoutManager, position, recycler, state)
    }
}
