package login

import android.view.View
import app.insets.AppliedInsets

/** The login screen's insets. */
object LoginInsets {
    /** Keeps the social logins above the navigation bar. */
    @JvmField
    val bottomContainer: (View, AppliedInsets) -> Unit = { view, insets ->
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.navigationBars.bottom)
    }
}
