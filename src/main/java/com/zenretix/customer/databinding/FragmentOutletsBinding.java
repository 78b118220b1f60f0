/*
 * Binds an already inflated outlets screen. bind looks up the banner image, the tab strip and the
 * pager, in that order. It returns a binding only when all three are found; otherwise it throws,
 * naming the first missing id. This class does not connect the tabs to the pager.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_outlets.xml: the banner over the outlet tabs and their pager. */
public final class FragmentOutletsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivSalon;
    public final TabLayout tabOutlets;
    public final ViewPager2 vpOutlets;

    private FragmentOutletsBinding(LinearLayout root, ImageView ivSalon, TabLayout tabOutlets, ViewPager2 vpOutlets) {
        this.root = root;
        this.ivSalon = ivSalon;
        this.tabOutlets = tabOutlets;
        this.vpOutlets = vpOutlets;
    }

    public static FragmentOutletsBinding bind(View view) {
        // With ivSalon and tabOutlets present but vpOutlets missing, missingId ends at vpOutlets'
        // id, and that name appears in the exception message.
        int missingId = R.id.ivSalon;
        ImageView ivSalon = ViewBindings.findChildViewById(view, R.id.ivSalon);
        if (ivSalon != null) {
            missingId = R.id.tabOutlets;
            TabLayout tabOutlets = ViewBindings.findChildViewById(view, R.id.tabOutlets);
            if (tabOutlets != null) {
                missingId = R.id.vpOutlets;
                ViewPager2 vpOutlets = ViewBindings.findChildViewById(view, R.id.vpOutlets);
                if (vpOutlets != null) {
                    // The cast requires the layout's root element to be a LinearLayout.
                    return new FragmentOutletsBinding((LinearLayout) view, ivSalon, tabOutlets, vpOutlets);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
