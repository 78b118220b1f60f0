/*
 * Building a LinkSpan styles and links the text at once; the object keeps no other role
 * afterwards. Only the first occurrence of linkTarget is linked. When linkTarget is not found, the
 * text and the movement method stay as they were.
 */
package utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes [linkTarget] inside [source]'s text a link in [linkColor] that runs [onClick]; other links on the text stay. */
class LinkSpan(
    val source: TextView,
    val linkTarget: String,
    val linkColor: Int,
    val underline: Boolean,
    val onClick: () -> Unit,
) {
    init {
        val text = source.text
        // indexOf is case-sensitive and finds the first match only. For example, "Terms" in "Read
        // the Terms" starts at 9 and the span covers 9 to 14.
        val start = text.indexOf(linkTarget)
        if (start >= 0) {
            // Text that is already a SpannableString gets the new span added to it in place; any
            // other text is copied with its spans, so earlier links stay.
            val spannable = text as? SpannableString ?: SpannableString(text)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                // Colour and underline are set here without the default link style, so linkColor
                // is used in place of the theme's link colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = underline
                }
            }, start, start + linkTarget.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // SPANNABLE makes the TextView keep the spannable it is given.
            source.setText(spannable, TextView.BufferType.SPANNABLE)
            source.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
