package util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenretix.customer.R;

/**
 * Makes phrases of a text tappable: each phrase found in the text gets a span, in the primary
 * colour, that hands the tap to the listener.
 */
public final class ClickableSpanHelper {

    private ClickableSpanHelper() {
    }

    public static void setClickableSpans(SpannableString spannable, Context context, String text,
            boolean underline, String[] phrases, View.OnClickListener listener) {
        int color = ContextCompat.getColor(context, R.color.primary);
        for (String phrase : phrases) {
            int start = text.indexOf(phrase);
            if (start < 0) continue;
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) listener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(color);
                    paint.setUnderlineText(underline);
                }
            }, start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
