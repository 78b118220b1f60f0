/*
 * Inset callback that sets a view's bottom padding to its initial bottom padding plus the bottom
 * of the insets for mask 15, and sets top padding to zero.
 */
package app.otp

import android.view.View
import androidx.core.view.WindowInsetsCompat
import utils.InitialPadding

object InsetsPaddingListener : (View, WindowInsetsCompat, InitialPadding) -> Unit {
    override fun invoke(p1: View, p2: WindowInsetsCompat, p3: InitialPadding) {
        val imeBottom = (p2.getInsets(15)).bottom
        // Adding to the stored initial value rather than the current padding keeps repeated calls
        // from stacking: 16 + 300 gives 316 on every call.
        p1.setPadding(
            p1.paddingLeft,
            0,
            p1.paddingRight,
            p3.bottom + imeBottom,
        )
    }
}
