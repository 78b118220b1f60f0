/*
 * Shows transactions in a RecyclerView list. onCreateViewHolder inflates the item layout, checks
 * that each required child view exists and builds a holder that captures the adapter's current
 * click handler. onBindViewHolder fills the row from a Transaction, picks an icon from the type
 * text and styles failed transactions differently. A row click passes the bound transaction to the
 * holder's handler.
 */
package app.transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.WeldeTorBinding;


import com.airbnb.epoxy.w_2;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.account.result.Transaction;
import com.zenretix.domain.type.models.account.result.TransactionStatus;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

public final class TransactionAdapter extends ListAdapter<Object, TransactionViewHolder> {

    /**
     * Read when each holder is created, so setting it affects only holders created afterwards. A
     * null handler makes row clicks do nothing.
     */
    public Function1 clickHandler;

    public TransactionAdapter() {
        super(new w_2(0));
    }

    @Override
    public final void onBindViewHolder(TransactionViewHolder viewHolder, int position) {
        TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
        Object payLater = getItem(position);
        Intrinsics.checkNotNullExpressionValue(payLater, "getItem(...)");
        // Every item must be a Transaction with a non-null type, otherwise the cast or the null
        // check throws.
        Transaction transaction = (Transaction) payLater;
        String type2 = transaction.getType();
        Intrinsics.checkNotNull(type2);
        // Matching is a case-sensitive substring search, so a type with the phrase in lower case
        // does not match.
        boolean isInconvenienceFee = StringsKt.contains(type2, "INCONVENIENCE FEE", false);
        WeldeTorBinding binding = holder.binding;
        // The checks run in this order, so a type containing several phrases gets the icon of the
        // first one. With no match, the image is cleared.
        if (isInconvenienceFee) {
            ((ImageView) binding.refreshView).setImageDrawable(ContextCompat.getDrawable(binding.getConstraintRoot().getContext(), R.drawable.ic_inconvenience));
        } else {
            String type3 = transaction.getType();
            Intrinsics.checkNotNull(type3);
            if (StringsKt.contains(type3, "QUEUE TICKET", false)) {
                ((ImageView) binding.refreshView).setImageDrawable(ContextCompat.getDrawable(binding.getConstraintRoot().getContext(), 2131231322));
            } else {
                String type4 = transaction.getType();
                Intrinsics.checkNotNull(type4);
                if (StringsKt.contains(type4, "FLASH DEAL", false)) {
                    ((ImageView) binding.refreshView).setImageDrawable(ContextCompat.getDrawable(binding.getConstraintRoot().getContext(), R.drawable.ic_flash_deal));
                } else {
                    ((ImageView) binding.refreshView).setImageDrawable(null);
                }
            }
        }
        // Only the FAIL status turns the title text red. Every other status, null included, keeps
        // it black.
        int color = transaction.getStatus() == TransactionStatus.FAIL ? R.color.error_red : R.color.black;
        ((TextView) binding.titleView).setTextColor(ContextCompat.getColor(binding.getConstraintRoot().getContext(), color));
        String string;
        // Non-failed rows show the amount through a formatted string resource, fed with the
        // String.valueOf text of the amount. Failed rows show the failed label instead of an
        // amount.
        if (transaction.getStatus() != TransactionStatus.FAIL) {
            Context context2 = binding.getConstraintRoot().getContext();
            string = context2.getString(R.string.price_with_minus_dollar_sign, String.valueOf(transaction.getAmount()));
        } else {
            Context context3 = binding.getConstraintRoot().getContext();
            string = context3.getString(R.string.lbl_failed);
        }
        Intrinsics.checkNotNull(string);
        ((TextView) binding.titleView).setText(string);
        TransactionStatus status = transaction.getStatus();
        ((View) binding.primaryView).setEnabled(status != TransactionStatus.FAIL);
        View view = binding.iconView;
        if (status != TransactionStatus.FAIL) {
            ((ImageView) view).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) view).setVisibility(View.INVISIBLE);
        }
        ((TextView) binding.listView).setText(transaction.getType());
        ((TextView) binding.tertiaryView).setText(transaction.getOutletName());
        ((TextView) binding.secondaryView).setText(transaction.getDatetime());
        // The listener is replaced on every bind, so a recycled row reports the transaction it
        // currently shows.
        binding.getConstraintRoot().setOnClickListener(row -> { if (holder.clickHandler != null) holder.clickHandler.invoke(transaction); });
    }

    @Override
    public final TransactionViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated with the parent for layout parameters but not attached, because RecyclerView
        // attaches item views itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_transaction, recyclerView, false);
        ConstraintLayout layout = (ConstraintLayout) inflate;
        // id reported when a required child view is missing
        int missingId = R.id.divider;
        // missingId is advanced before each lookup, so a failed lookup names the first missing
        // view. For example, if divider and ivArrow are found but ivTransaction is absent, the
        // exception names the ivTransaction resource.
        View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
        if (divider != null) {
            missingId = R.id.ivArrow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivArrow);
            if (imageView != null) {
                missingId = R.id.ivTransaction;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivTransaction);
                if (imageView2 != null) {
                    missingId = R.id.tvAmount;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAmount);
                    if (textView != null) {
                        missingId = R.id.tvDateTime;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDateTime);
                        if (textView2 != null) {
                            missingId = R.id.tvOutletName;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvOutletName);
                            if (textView3 != null) {
                                missingId = R.id.tvTitle;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (textView4 != null) {
                                    WeldeTorBinding binding = new WeldeTorBinding(layout, layout, divider, imageView, imageView2, textView, textView2, textView3, textView4);
                                    // The holder keeps the handler value current at this moment.
                                    return new TransactionViewHolder(binding, clickHandler);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
