package app.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.payment.ViewInsets

/** The window insets a view is handed, by type. */
class AppliedInsets(private val insets: WindowInsetsCompat) {
    val statusBars: Insets get() = insets.getInsets(WindowInsetsCompat.Type.statusBars())
    val navigationBars: Insets get() = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
    private val systemBars: Insets get() = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    val left: Int get() = systemBars.left
    val top: Int get() = systemBars.top
    val right: Int get() = systemBars.right
    val bottom: Int get() = systemBars.bottom
}

/** Calls [block] with this view and its window insets each time they are applied. */
fun View.applyInsets(block: (View, AppliedInsets) -> Unit) =
    ViewInsets.applyWindowInsets(this) { view, insets -> block(view, AppliedInsets(insets)) }
