/*
 * Inflates the stamp card detail screen and binds it on two levels. The outer constructor finds
 * the back button, the hint and the included card container. The nested WeldeTor holder then finds
 * the card's own views inside that container. Both levels use find, which throws when an id is
 * missing, so an incomplete layout fails during inflate instead of leaving fields null.
 */
package com.zenretix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenretix.customer.R;

/** View binding of res/layout/fragment_outlet_welde_tor_detail.xml: one stamp card and its stamps. */
public final class FragmentOutletWeldeTorDetailBinding implements ViewBinding {
    /** The card itself (the include lyWeldeTor, res/layout/layout_welde_tor_detail.xml). */
    public static final class WeldeTor {
        public final View root;
        public final ImageView ivMerchantAvatar;
        public final TextView tvWeldeTorName;
        public final TextView tvMessage;
        public final LinearLayout llExpiry;
        public final TextView tvExpiryDate;
        public final View lyOngoingStamp;
        public final View lyExpiredStamp;
        public final RecyclerView rvStamps;

        /**
         * view is the card container, not the screen root, so these ids are searched only within
         * the card. An id that exists elsewhere on the screen but not inside the card still
         * throws.
         */
        WeldeTor(View view) {
            root = view;
            ivMerchantAvatar = find(view, R.id.ivMerchantAvatar);
            tvWeldeTorName = find(view, R.id.tvWeldeTorName);
            tvMessage = find(view, R.id.tvMessage);
            llExpiry = find(view, R.id.llExpiry);
            tvExpiryDate = find(view, R.id.tvExpiryDate);
            lyOngoingStamp = find(view, R.id.lyOngoingStamp);
            lyExpiredStamp = find(view, R.id.lyExpiredStamp);
            rvStamps = find(view, R.id.rvStamps);
        }
    }

    public final LinearLayout root;
    public final ImageView ivBack;
    public final TextView tvWeldeTorHint;
    public final WeldeTor lyWeldeTor;

    private FragmentOutletWeldeTorDetailBinding(View view) {
        root = (LinearLayout) view;
        ivBack = find(view, R.id.ivBack);
        tvWeldeTorHint = find(view, R.id.tvWeldeTorHint);
        lyWeldeTor = new WeldeTor(find(view, R.id.lyWeldeTor));
    }

    /**
     * Static and package-visible. T is inferred from the assignment target, so the cast to the
     * field's type happens at each call site.
     */
    static <T extends View> T find(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    public static FragmentOutletWeldeTorDetailBinding inflate(LayoutInflater inflater) {
        return new FragmentOutletWeldeTorDetailBinding(inflater.inflate(R.layout.fragment_outlet_welde_tor_detail, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
