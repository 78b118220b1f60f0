package app.otp

import android.view.View
import e3.q2_2
import insets.InitialPadding

object InsetsPaddingListener : (View, q2_2, InitialPadding) -> Unit {
    override fun invoke(p1: View, p2: q2_2, p3: InitialPadding) {
        // Top padding is forced to 0 and the sides keep their current values. Bottom padding is
        // rebuilt from the initial value each time, so it does not accumulate: 16 + 300 gives 316.
        val imeBottom = (p2.a.g(15)).d
        p1.setPadding(
            p1.paddingLeft,
            0,
            p1.paddingRight,
            p3.bottom + imeBottom,
        )
    }
}
