package app.rating

import android.view.View
import androidx.core.view.updatePadding
import app.insets.AppliedInsets

/** Keeps the rate screen below the status bar: pads the root's top by the status bar's height. */
object WindowInsetsHandler : (View, AppliedInsets) -> Unit {
    override fun invoke(view: View, insets: AppliedInsets) {
        view.updatePadding(top = insets.statusBars.top)
    }
}
