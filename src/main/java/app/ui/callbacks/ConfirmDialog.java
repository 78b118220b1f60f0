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

import c3.d_2;

import d7.n_2;

import pp.k_2;

import spans.PromotionClick;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are read once, in onCreateDialog, so they must be set before the dialog is shown. An
 * empty title or message hides its view.
 */
public final class ConfirmDialog extends DialogFragment {
    public kotlin.jvm.functions.Function0 onPositiveClick = DialogDefaults.positiveAction;
    public kotlin.jvm.functions.Function0 onNegativeClick = DialogDefaults.negativeAction;
    public MediaBinding binding;
    public boolean hideNegative;
    public boolean highlightNegative;
    public String title = "";
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.dialog_kcuts, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        MediaBinding mediaBinding = null;
        // id always holds the view currently being looked up. On failure it therefore names the
        // first missing view, and the later ones are not checked.
        int id = R.id.btnNegativeAction;
        MaterialButton btnNegativeAction = (MaterialButton) n_2.G(view, R.id.btnNegativeAction);
        if (btnNegativeAction != null) {
            id = R.id.btnPositiveAction;
            MaterialButton btnPositiveAction = (MaterialButton) n_2.G(view, R.id.btnPositiveAction);
            if (btnPositiveAction != null) {
                id = R.id.divider;
                View divider = n_2.G(view, R.id.divider);
                if (divider != null) {
                    id = R.id.dividerBtn;
                    View dividerBtn = n_2.G(view, R.id.dividerBtn);
                    if (dividerBtn != null) {
                        id = R.id.llCta;
                        LinearLayout llCta = (LinearLayout) n_2.G(view, R.id.llCta);
                        if (llCta != null) {
                            id = R.id.tvMessage;
                            TextView tvMessage = (TextView) n_2.G(view, R.id.tvMessage);
                            if (tvMessage != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) n_2.G(view, R.id.tvTitle);
                                if (tvTitle != null) {
                                    mediaBinding = new MediaBinding((ConstraintLayout) view, btnNegativeAction, btnPositiveAction, divider, dividerBtn, llCta, tvMessage, tvTitle, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fails fast with the resource name instead of returning a dialog with unbound views.
        if (mediaBinding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = mediaBinding;
        ((TextView) mediaBinding.fifthView).setText(this.title);
        String html = getString(R.string.template_html, this.message);
        // From API 24 d_2.a is called with flags 0. Older releases use the one-argument
        // Html.fromHtml.
        Spanned spanned = Build.VERSION.SDK_INT >= 24 ? d_2.a(html, 0) : Html.fromHtml(html);
        mediaBinding.titleText.setText(spanned);
        // Without a LinkMovementMethod, link spans in the message would not receive taps.
        mediaBinding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView = mediaBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvMessage");
        // Replaces every URLSpan with a PromotionClick span for the same URL.
        SpannableString spannableString = new SpannableString(textView.getText());
        URLSpan[] uRLSpanArr = (URLSpan[]) spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(uRLSpanArr, "getSpans(...)");
        // The original URLSpan is not removed, so each link range ends up carrying both spans.
        for (URLSpan uRLSpan : uRLSpanArr) {
            String url = uRLSpan.getURL();
            spannableString.setSpan(new PromotionClick(url), spannableString.getSpanStart(uRLSpan), spannableString.getSpanEnd(uRLSpan), 0);
        }
        // The spans were added to a copy, so the copy has to be set back before they take effect.
        textView.setText(spannableString);
        ((MaterialButton) mediaBinding.secondaryView).setText(this.positiveText);
        ((MaterialButton) mediaBinding.primaryView).setText(this.negativeText);
        // When k_2.H0 is true the title is hidden; otherwise 0 (View.VISIBLE) is set explicitly.
        if (k_2.H0(this.title)) {
            TextView textView2 = (TextView) mediaBinding.fifthView;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvTitle");
            ViewUtilsKt.hideView(textView2);
        } else {
            TextView textView3 = (TextView) mediaBinding.fifthView;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvTitle");
            textView3.setVisibility(0);
        }
        if (k_2.H0(this.message)) {
            TextView textView4 = mediaBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView4, "tvMessage");
            ViewUtilsKt.hideView(textView4);
        } else {
            TextView textView5 = mediaBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView5, "tvMessage");
            textView5.setVisibility(0);
        }
        MaterialButton materialButton = (MaterialButton) mediaBinding.primaryView;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnNegativeAction");
        // 0 is VISIBLE and 8 is GONE, so hideNegative removes the button from the layout rather
        // than just hiding it.
        materialButton.setVisibility(this.hideNegative ^ true ? 0 : 8);
        // The negative button is drawn in the primary blue when highlighted, and in grey
        // otherwise.
        if (this.highlightNegative) {
            ((MaterialButton) mediaBinding.primaryView).setTextColor(t2.k_2.getColor(requireContext(), R.color.primary_blue));
        } else {
            ((MaterialButton) mediaBinding.primaryView).setTextColor(t2.k_2.getColor(requireContext(), R.color.negative_grey));
        }
        ((MaterialButton) mediaBinding.secondaryView).setOnClickListener(new DialogClickListener(this, 0));
        ((MaterialButton) mediaBinding.primaryView).setOnClickListener(new DialogClickListener(this, 1));
        jb.b_2 alertDialogBuilder = new jb.b_2(requireContext());
        alertDialogBuilder.a.c = R.mipmap.ic_launcher_round;
        return alertDialogBuilder.i(mediaBinding.mainCard).create();
    }
}
