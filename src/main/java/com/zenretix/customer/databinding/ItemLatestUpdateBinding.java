/*
 * Holds the views of one latest-update row: a ConstraintLayout root with a banner image, a title,
 * a description and a divider. There is no lookup here. The public constructor takes every view
 * ready-made, so whoever builds it must find the views first and pass them in this parameter
 * order.
 */
package com.zenretix.customer.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of res/layout/item_latest_update.xml (latestupdates.LatestUpdatesAdapter looks the views up). */
public final class ItemLatestUpdateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final ShapeableImageView ivBanner;
    public final MaterialTextView tvDescription;
    public final MaterialTextView tvTitle;

    /**
     * No argument is checked, so a null view is stored as is and fails only when a caller uses it.
     */
    public ItemLatestUpdateBinding(ConstraintLayout root, View divider, ShapeableImageView ivBanner,
            MaterialTextView tvDescription, MaterialTextView tvTitle) {
        this.root = root;
        this.divider = divider;
        this.ivBanner = ivBanner;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
