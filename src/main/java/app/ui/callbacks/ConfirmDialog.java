/*
 * Builds a confirmation dialog from fields set before it is shown: title, HTML message, two button
 * labels, two flags for the negative button and two callbacks. onCreateDialog inflates the layout,
 * binds and fills its views, turns the message's links into PromotionClick spans, and gives each
 * button a DialogClickListener that dismisses the dialog and runs onPositiveClick or
 * onNegativeClick. The text and flag fields are read only while the dialog is created, but the
 * callback fields are read at click time.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.zenretix.customer.R;

import app.binding.MediaBinding;
import app.ui.animation.ViewUtilsKt;

import androidx.core.text.HtmlCompat;

import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;

import spans.PromotionClick;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends DialogFragment {
    /**
     * Both callbacks start as DialogDefaults actions, so a dialog whose caller sets neither still
     * has something to invoke on a click.
     */
    public kotlin.jvm.functions.Function0 onPositiveClick = DialogDefaults.positiveAction;
    public kotlin.jvm.functions.Function0 onNegativeClick = DialogDefaults.negativeAction;
    /**
     * Assigned in onCreateDialog and null until then.
     */
    public MediaBinding binding;
    /**
     * hideNegative removes the negative button from the layout; highlightNegative colours its text
     * primary_blue instead of negative_grey.
     */
    public boolean hideNegative;
    public boolean highlightNegative;
    /**
     * Empty defaults count as blank, so a title or message left unset hides its view.
     */
    public String title = "";
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Inflated with no parent and attachToRoot false, because the dialog builder attaches this
        // view later through setView.
        View view = getLayoutInflater().inflate(R.layout.dialog_kcuts, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        MediaBinding mediaBinding = null;
        int id = R.id.btnNegativeAction;
        MaterialButton btnNegativeAction = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnNegativeAction);
        if (btnNegativeAction != null) {
            id = R.id.btnPositiveAction;
            MaterialButton btnPositiveAction = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnPositiveAction);
            if (btnPositiveAction != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    id = R.id.dividerBtn;
                    View dividerBtn = ViewBindings.findChildViewById(view, R.id.dividerBtn);
                    if (dividerBtn != null) {
                        id = R.id.llCta;
                        LinearLayout llCta = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llCta);
                        if (llCta != null) {
                            id = R.id.tvMessage;
                            TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tvMessage);
                            if (tvMessage != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (tvTitle != null) {
                                    mediaBinding = new MediaBinding((ConstraintLayout) view, btnNegativeAction, btnPositiveAction, divider, dividerBtn, llCta, tvMessage, tvTitle, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (mediaBinding == null) {
            String resourceName = view.getResources().getResourceName(id);
            // For example, if only the tvTitle view is missing, the message is "Missing required
            // view with ID: " followed by that view's full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = mediaBinding;
        ((TextView) mediaBinding.youtubePlayer).setText(this.title);
        // getString formats the message into the template_html string resource, so the message
        // becomes part of the markup parsed below and any HTML in it is rendered, not shown as
        // literal text.
        String html = getString(R.string.template_html, this.message);
        // From API 24 HtmlCompat.fromHtml is called with flags 0. Older releases use the one-argument
        // Html.fromHtml.
        Spanned spanned = Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(html, 0) : Html.fromHtml(html);
        mediaBinding.tvError.setText(spanned);
        // LinkMovementMethod makes the link spans in the message react to taps; without it, the
        // spans set below would not respond.
        mediaBinding.tvError.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView = mediaBinding.tvError;
        Intrinsics.checkNotNullExpressionValue(textView, "tvMessage");
        // Replaces every URLSpan with a PromotionClick span for the same URL.
        SpannableString spannableString = new SpannableString(textView.getText());
        // The text is copied into a mutable SpannableString because spans can be removed and added
        // only on a Spannable; getSpans then collects every URLSpan from 0 to the text's length.
        URLSpan[] uRLSpanArr = (URLSpan[]) spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(uRLSpanArr, "getSpans(...)");
        // The original URLSpan is removed, so each link range carries only the PromotionClick span.
        for (URLSpan uRLSpan : uRLSpanArr) {
            String url = uRLSpan.getURL();
            // Start and end are read before removeSpan, because a span that has been removed no
            // longer reports its range.
            int start = spannableString.getSpanStart(uRLSpan);
            int end = spannableString.getSpanEnd(uRLSpan);
            spannableString.removeSpan(uRLSpan);
            spannableString.setSpan(new PromotionClick(url), start, end, 0);
        }
        // Setting the text back after the loop makes the view show the PromotionClick spans
        // instead of the URLSpans from the HTML parse.
        textView.setText(spannableString);
        ((MaterialButton) mediaBinding.audioPlayerView).setText(this.positiveText);
        ((MaterialButton) mediaBinding.btnNext).setText(this.negativeText);
        // When the title is blank it is hidden; otherwise 0 (View.VISIBLE) is set explicitly.
        if (StringsKt.isBlank(this.title)) {
            TextView textView2 = (TextView) mediaBinding.youtubePlayer;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvTitle");
            ViewUtilsKt.hideView(textView2);
        } else {
            TextView textView3 = (TextView) mediaBinding.youtubePlayer;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvTitle");
            textView3.setVisibility(0);
        }
        // Visibility is decided on the raw message string, before any HTML parsing.
        if (StringsKt.isBlank(this.message)) {
            TextView textView4 = mediaBinding.tvError;
            Intrinsics.checkNotNullExpressionValue(textView4, "tvMessage");
            ViewUtilsKt.hideView(textView4);
        } else {
            TextView textView5 = mediaBinding.tvError;
            Intrinsics.checkNotNullExpressionValue(textView5, "tvMessage");
            textView5.setVisibility(0);
        }
        MaterialButton materialButton = (MaterialButton) mediaBinding.btnNext;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnNegativeAction");
        // hideNegative ^ true is its negation: false gives 0 (VISIBLE) and true gives 8 (GONE), so
        // a hidden button takes up no space.
        materialButton.setVisibility(this.hideNegative ^ true ? 0 : 8);
        // requireContext throws if the fragment is not attached, so colours are resolved only
        // while it is attached.
        if (this.highlightNegative) {
            ((MaterialButton) mediaBinding.btnNext).setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.primary_blue));
        } else {
            ((MaterialButton) mediaBinding.btnNext).setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.negative_grey));
        }
        ((MaterialButton) mediaBinding.audioPlayerView).setOnClickListener(new DialogClickListener(this, 0));
        ((MaterialButton) mediaBinding.btnNext).setOnClickListener(new DialogClickListener(this, 1));
        // The bound root view becomes the dialog's content; the builder adds the launcher icon and
        // creates the Dialog that DialogFragment shows.
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext());
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher_round);
        return alertDialogBuilder.setView(mediaBinding.rootView).create();
    }
}
