package app.ui.animation

import android.view.View

/** Takes the view out of the layout (GONE). */
fun View.hideView() {
    visibility = View.GONE
}

/** Shows the view (VISIBLE). */
fun View.showView() {
    visibility = View.VISIBLE
}

/** Hides the view but keeps its space in the layout (INVISIBLE). */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}
