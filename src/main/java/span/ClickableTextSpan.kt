/*
 * Turns the first occurrence of a substring in a TextView's current text into a clickable span in
 * a chosen color. All the work happens in the constructor, and the instance keeps no state.
 */
package span

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes [target] inside the text of [textView] a link in [color] that runs [onClick]. */
class ClickableTextSpan(
    textView: TextView,
    target: String,
    color: Int,
    underline: Boolean,
    onClick: () -> Unit,
) {
    init {
        val text = SpannableString(textView.text)
        // Only the first match becomes a link. When target is absent, the view's text and movement
        // method are left unchanged.
        val start = text.indexOf(target)
        if (start >= 0) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                // Sets both the color and the underline, so these replace the link appearance the
                // span would otherwise take from the paint.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = text
            // Without LinkMovementMethod, the TextView would not pass taps on to the span.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
