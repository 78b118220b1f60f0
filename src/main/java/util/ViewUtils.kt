package util

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBindings

/** View helpers of the screens that build their bindings by hand. */
object ViewUtils {
    /** The descendant of [view] with [id], or null. */
    fun <T : View> findChildViewById(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)

    /** [text] with its HTML tags (underline, bold) applied. */
    fun toStyledText(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The same styled text under the name the sheets call. */
    fun getHtmlText(text: String): Spanned = toStyledText(text)
}
