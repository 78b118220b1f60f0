package utils

import android.view.View
import android.view.ViewGroup

/** Sets the given margins, in dp; a null one is left as it is ([mask] is the caller's default-argument mask). */
fun View.updateMargins(left: Float? = null, top: Float? = null, mask: Int = 0) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val density = resources.displayMetrics.density
    left?.let { params.leftMargin = (it * density).toInt() }
    top?.let { params.topMargin = (it * density).toInt() }
    layoutParams = params
}
