package app.stickyheader

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import kotlin.jvm.internal.Lambda

/**
 * Returns the layout manager's G0, H0 or I0 value for [state], picked by [mode].
 */
class LayoutOffsetSupplier(
    @JvmField val layoutManager: StickyHeaderLinearLayoutManager,
    @JvmField val state: n4.r1_2,
    @JvmField val mode: Int,
) : Lambda<Any?>(0), () -> Any? {
    fun computeValue(): Int {
        // Called through the LinearLayoutManager type.
        val manager: LinearLayoutManager = layoutManager
        // Modes 0 and 3 both select G0, and 1 and 4 select H0. Every other value, including
        // negatives, falls through to I0.
        return when (mode) {
            0, 3 -> manager.G0(state)
            1, 4 -> manager.H0(state)
            else -> manager.I0(state)
        }
    }

    override fun invoke(): Any? = computeValue()
}
