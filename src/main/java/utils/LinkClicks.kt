/*
 * Replaces each URL link in a TextView's text with a span that passes the link's URL to a
 * callback, so tapping a link does not open the URL itself.
 */
package utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/** Each link of the text runs [onClick] with its URL instead of opening it. */
fun TextView.setOnLinkClickListener(onClick: (String) -> Unit) {
    val spannable = SpannableString(text)
    // The spans are read from a copy of the text. The new ClickableSpans are not URLSpans, so the
    // loop sees only the links that were there at the start.
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { link ->
        val start = spannable.getSpanStart(link)
        val end = spannable.getSpanEnd(link)
        // The range is read before the removal, because once removed the span has no start or end
        // in the text.
        spannable.removeSpan(link)
        spannable.setSpan(object : ClickableSpan() {
            // The onClick called here is the outer function's parameter, given this link's URL.
            override fun onClick(widget: View) = onClick(link.url)
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    // Without LinkMovementMethod, a TextView does not pass taps on to ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}
