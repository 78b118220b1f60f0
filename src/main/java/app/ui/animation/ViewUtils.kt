package app.ui.animation

import android.view.View

/**
 * Hides the view and lets the layout take back its space (GONE).
 */
fun hideView(view: View) {
    view.visibility = View.GONE
}
