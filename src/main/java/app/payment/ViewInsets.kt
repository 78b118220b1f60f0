package app.payment

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Window insets handed to a view as they change. */
object ViewInsets {
    /** Calls [block] with the view and the window insets each time they are applied to it. */
    fun applyWindowInsets(view: View, block: (View, WindowInsetsCompat) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            block(v, insets)
            insets
        }
    }
}
