/*
 * Binds the transaction details screen. inflate builds the layout without a parent, and the
 * private constructor resolves each child by id, passing the toolbar view to
 * ToolbarBinding.bindToolbar. The block containers groupTransaction, groupExpressPass and
 * groupStylist are typed as plain View. A missing id stops construction with a
 * NullPointerException that names the resource, so no binding is returned.
 */
package com.zenretix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

import com.zenretix.customer.R;

/** View binding of res/layout/fragment_transaction_details.xml: the toolbar over one transaction and its price breakdown. */
public final class FragmentTransactionDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolbar;
    public final View groupTransaction;
    public final TextView tvDateTime;
    public final TextView tvTitle;
    public final TextView tvOutletName;
    public final TextView tvAmount;
    public final TextView tvTransactionId;
    public final View groupExpressPass;
    public final TextView tvPriorityQueuePrice;
    public final View groupStylist;
    public final TextView tvPreferredStylistPrice;
    public final TextView tvTotalPrice;
    public final ImageView ivPaymentType;
    public final TextView tvAccountNo;

    private FragmentTransactionDetailsBinding(View view) {
        // If the layout's top element is not a LinearLayout, this cast fails with a
        // ClassCastException.
        root = (LinearLayout) view;
        toolbar = ToolbarBinding.bindToolbar(find(view, R.id.toolbar));
        groupTransaction = find(view, R.id.groupTransaction);
        tvDateTime = find(view, R.id.tvDateTime);
        tvTitle = find(view, R.id.tvTitle);
        tvOutletName = find(view, R.id.tvOutletName);
        tvAmount = find(view, R.id.tvAmount);
        tvTransactionId = find(view, R.id.tvTransactionId);
        // Typed as View, so only View methods such as setVisibility can be called on this block
        // without a cast; groupStylist below is the same.
        groupExpressPass = find(view, R.id.groupExpressPass);
        tvPriorityQueuePrice = find(view, R.id.tvPriorityQueuePrice);
        groupStylist = find(view, R.id.groupStylist);
        tvPreferredStylistPrice = find(view, R.id.tvPreferredStylistPrice);
        tvTotalPrice = find(view, R.id.tvTotalPrice);
        ivPaymentType = find(view, R.id.ivPaymentType);
        tvAccountNo = find(view, R.id.tvAccountNo);
    }

    /**
     * Does the same lookup as FragmentTicketDetailsBinding.find, but is private to this class. The
     * first absent id throws, so the constructor never finishes and fields after that id are not
     * assigned.
     */
    private static <T extends View> T find(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    public static FragmentTransactionDetailsBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the inflated root unattached; the caller has to add getRoot() to
        // its container.
        return new FragmentTransactionDetailsBinding(inflater.inflate(R.layout.fragment_transaction_details, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
