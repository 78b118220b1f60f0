package app.brivatro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.w_2;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;

import com.zenretix.customer.databinding.ItemTncTextBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for terms lines. The promotion flag chooses which of two text views shows each line.
 */
public final class TncAdapter extends ListAdapter {

    public final boolean promotion;

    public TncAdapter(boolean z) {
        super(new w_2(6));
        this.promotion = z;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TncViewHolder tncViewHolder = (TncViewHolder) holder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        String str = (String) item;
        ItemTncTextBinding tabBinding = tncViewHolder.binding;
        MaterialTextView tvTnC = tabBinding.tvTnC;
        Intrinsics.checkNotNullExpressionValue(tvTnC, "tvTnC");
        // Uses the holder's flag, which was copied from the adapter when the holder was created.
        boolean z = tncViewHolder.promotion;
        // 0 and 8 are View.VISIBLE and View.GONE. Exactly one of the two views is visible, the
        // other one of the pair from the flag.
        tvTnC.setVisibility(!z ? 0 : 8);
        TextView textView = tabBinding.tvTnC;
        // Both views get the same line through the HTML template, so whichever is visible shows
        // the same text.
        String string = tabBinding.root.getContext().getString(R.string.template_html, str);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView.setText(HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY));
        MaterialTextView tvTnCPromotion = tabBinding.tvTnCPromotion;
        Intrinsics.checkNotNullExpressionValue(tvTnCPromotion, "tvTnCPromotion");
        tvTnCPromotion.setVisibility(z ? 0 : 8);
        String string2 = tabBinding.root.getContext().getString(R.string.template_html, str);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        tvTnCPromotion.setText(HtmlCompat.fromHtml(string2, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_tnc_text, recyclerView, false);
        // i2 always holds the id being looked up, so the exception names the first view that is
        // missing.
        int i2 = R.id.tvTnC;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, i2);
        if (materialTextView != null) {
            i2 = R.id.tvTnCPromotion;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, i2);
            if (materialTextView2 != null) {
                return new TncViewHolder(new ItemTncTextBinding((LinearLayout) viewInflate, materialTextView, materialTextView2), this.promotion);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
