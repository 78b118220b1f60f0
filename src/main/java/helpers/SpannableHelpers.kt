/*
 * Adds tappable spans to text already held in a Spannable: for each given word, every
 * non-overlapping occurrence gets a ClickableSpan that calls back and draws with or without an
 * underline. Positions come from text, so text must hold the same characters as spannable.
 */
package helpers

import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

object SpannableHelpers {
    /** Makes every occurrence of each of [words] in [text] a link that runs [onClick]. */
    fun makeClickable(
        spannable: Spannable,
        context: Context,
        text: String,
        underline: Boolean,
        words: Array<String>,
        onClick: () -> Unit
    ) {
        words.forEach { word ->
            var start = text.indexOf(word)
            // Example: text "Read T&C and T&C", word "T&C" gives spans [5,8) and [13,16), then the
            // search from 16 returns -1. Each word must be non-empty: an empty one is found at the
            // same index every time and the loop never ends.
            while (start >= 0) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick()

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = underline
                    }
                }, start, start + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(word, start + word.length)
            }
        }
    }
}
