/*
 * Captures a layout manager, view, position, recycler and state so that one static m1 call can run
 * later as a no-argument function.
 */
package app.stickyheader

import android.view.View
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import kotlin.jvm.internal.Lambda

/**
 * Calls [StickyHeaderLinearLayoutManager.m1] with the captured arguments.
 */
class ViewPositionSupplier(
    @JvmField val layoutManager: StickyHeaderLinearLayoutManager,
    @JvmField val view: View,
    @JvmField val position: Int,
    @JvmField val recycler: n4.m1_2,
    @JvmField val state: n4.r1_2,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The result of m1 is passed back unchanged, typed as Any?.
     */
    override fun invoke(): Any? =
        StickyHeaderLinearLayoutManager.m1(layoutManager, view, position, recycler, state)
}
