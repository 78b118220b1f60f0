package webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The navigation arguments of the terms and privacy policy screen: its toolbar "title" and its
 * page under "Url" (a link or the page's HTML).
 */
data class CommonWebViewArgs(val title: String, val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonWebViewArgs {
            bundle.classLoader = CommonWebViewArgs::class.java.classLoader
            val title = requireNotNull(bundle.getString("title")) { "Argument \"title\" is missing and does not have an android:defaultValue" }
            val url = requireNotNull(bundle.getString("Url")) { "Argument \"Url\" is missing and does not have an android:defaultValue" }
            return CommonWebViewArgs(title, url)
        }
    }
}
