package insets

import android.view.View
import android.view.ViewGroup
import app.insets.AppliedInsets

/** Puts a view [1/divisor] of the screen's height below the status bar. */
class ScreenHeightInsets(val screenHeight: Int, val divisor: Int) : (View, AppliedInsets) -> Unit {
    override fun invoke(view: View, insets: AppliedInsets) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = insets.statusBars.top + screenHeight / divisor
            view.layoutParams = it
        }
    }
}
