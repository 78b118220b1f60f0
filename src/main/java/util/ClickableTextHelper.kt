package util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes [phrase] in the text of [textView] tappable, in [color] (underlined if [underline]); a tap runs [onClick]. */
class ClickableTextHelper(textView: TextView, phrase: String, color: Int, underline: Boolean, onClick: () -> Unit) {
    init {
        val text = textView.text.toString()
        val start = text.indexOf(phrase)
        if (start >= 0) {
            val spannable = SpannableString(text)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(paint: TextPaint) {
                    paint.color = color
                    paint.isUnderlineText = underline
                }
            }, start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannable
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
