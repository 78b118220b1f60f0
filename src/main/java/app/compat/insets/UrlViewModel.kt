package app.compat.insets

import android.os.Bundle
import androidx.navigation.NavArgs

/** The navigation arguments of a screen that shows a page: its "url" (a link or the page's HTML). */
data class UrlViewModel(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UrlViewModel {
            bundle.classLoader = UrlViewModel::class.java.classLoader
            val url = requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing and does not have an android:defaultValue" }
            return UrlViewModel(url)
        }
    }
}
