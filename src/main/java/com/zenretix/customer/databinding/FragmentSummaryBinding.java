/*
 * Binds an already inflated payment summary screen. bind looks up eight views by id in a fixed
 * nested chain: pay button, payment-method group, bottom bar, pay-and-join row, the two lists,
 * toolbar and total price. Each step runs only after the previous one found its view. The first
 * null result throws an exception naming that id, so the constructor runs only when all eight are
 * present. The root passed in must be a ConstraintLayout.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

import com.google.android.material.button.MaterialButton;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_summary.xml: the price lines, the payment methods, the total and Pay. */
public final class FragmentSummaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnPay;
    /**
     * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
     * references, so toggling it shows or hides those views together.
     */
    public final Group groupPaymentMethod;
    public final LinearLayout layoutBottom;
    public final LinearLayout llPayAndJoin;
    public final RecyclerView rvPaymentMethods;
    public final RecyclerView rvSummaryPrices;
    public final ToolbarBinding toolbar;
    public final TextView tvTotalPrice;

    /**
     * Parameters follow alphabetical id order, and toolbar arrives already wrapped by bindToolbar.
     * Two RecyclerViews and two LinearLayouts sit next to each other, so swapped arguments would
     * still compile.
     */
    private FragmentSummaryBinding(ConstraintLayout root, MaterialButton btnPay, Group groupPaymentMethod,
            LinearLayout layoutBottom, LinearLayout llPayAndJoin, RecyclerView rvPaymentMethods,
            RecyclerView rvSummaryPrices, ToolbarBinding toolbar, TextView tvTotalPrice) {
        this.root = root;
        this.btnPay = btnPay;
        this.groupPaymentMethod = groupPaymentMethod;
        this.layoutBottom = layoutBottom;
        this.llPayAndJoin = llPayAndJoin;
        this.rvPaymentMethods = rvPaymentMethods;
        this.rvSummaryPrices = rvSummaryPrices;
        this.toolbar = toolbar;
        this.tvTotalPrice = tvTotalPrice;
    }

    public static FragmentSummaryBinding bind(View view) {
        // missingId tracks the current lookup. For example, a layout that has everything but
        // tvTotalPrice passes seven checks, leaves missingId at tvTotalPrice's id, and the message
        // names it.
        int missingId = R.id.btnPay;
        MaterialButton btnPay = ViewBindings.findChildViewById(view, R.id.btnPay);
        if (btnPay != null) {
            missingId = R.id.groupPaymentMethod;
            Group groupPaymentMethod = ViewBindings.findChildViewById(view, R.id.groupPaymentMethod);
            if (groupPaymentMethod != null) {
                missingId = R.id.layoutBottom;
                LinearLayout layoutBottom = ViewBindings.findChildViewById(view, R.id.layoutBottom);
                if (layoutBottom != null) {
                    missingId = R.id.llPayAndJoin;
                    LinearLayout llPayAndJoin = ViewBindings.findChildViewById(view, R.id.llPayAndJoin);
                    if (llPayAndJoin != null) {
                        missingId = R.id.rvPaymentMethods;
                        RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(view, R.id.rvPaymentMethods);
                        if (rvPaymentMethods != null) {
                            missingId = R.id.rvSummaryPrices;
                            RecyclerView rvSummaryPrices = ViewBindings.findChildViewById(view, R.id.rvSummaryPrices);
                            if (rvSummaryPrices != null) {
                                missingId = R.id.toolbar;
                                // Kept as a plain View because it is only passed to bindToolbar
                                // and is not stored directly.
                                View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.tvTotalPrice;
                                    TextView tvTotalPrice = ViewBindings.findChildViewById(view, R.id.tvTotalPrice);
                                    if (tvTotalPrice != null) {
                                        return new FragmentSummaryBinding((ConstraintLayout) view, btnPay, groupPaymentMethod,
                                                layoutBottom, llPayAndJoin, rvPaymentMethods, rvSummaryPrices,
                                                ToolbarBinding.bindToolbar(toolbar), tvTotalPrice);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed step of the chain. getResourceName converts the int id into a
        // readable name of the form package:type/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
