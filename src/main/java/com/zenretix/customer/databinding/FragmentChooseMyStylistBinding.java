/*
 * Holds the choose stylist screen's views as its caller passes them; nothing is looked up or
 * checked, so each field is exactly the matching constructor argument, null included.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ToolbarBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of res/layout/fragment_choose_my_stylist.xml, built by
 * app.queue.stylist.StylistBindingBinder: the outlet's stylists, the empty text and Next.
 */
public final class FragmentChooseMyStylistBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnNext;
    public final TextView lbStylistOnDuty;
    public final RecyclerView rvStylist;
    public final ToolbarBinding toolbar;
    public final MaterialTextView tvEmptyStylist;

    /**
     * A MaterialTextView also fits the TextView parameter, so passing the empty text view as
     * lbStylistOnDuty would still compile; the argument order has to match the intended views.
     */
    public FragmentChooseMyStylistBinding(ConstraintLayout root, MaterialButton btnNext, TextView lbStylistOnDuty,
            RecyclerView rvStylist, ToolbarBinding toolbar, MaterialTextView tvEmptyStylist) {
        this.root = root;
        this.btnNext = btnNext;
        this.lbStylistOnDuty = lbStylistOnDuty;
        this.rvStylist = rvStylist;
        this.toolbar = toolbar;
        this.tvEmptyStylist = tvEmptyStylist;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
