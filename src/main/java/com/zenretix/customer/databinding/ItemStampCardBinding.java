/*
 * Wraps a stamp card row that is already inflated. bind passes the view to the private
 * constructor, which casts it to LinearLayout and finds the name, the caption, the expiry line,
 * the collapse and expand blocks and the stamp list by id. A missing id ends construction with a
 * NullPointerException that names the resource. The ids mix camelCase and snake_case, such as
 * ll_expiry and tv_expired_date, while the fields are all camelCase.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenretix.customer.R;

/** View binding of res/layout/item_stamp_card.xml: a stamp card row, collapsed or expanded to its stamps. */
public final class ItemStampCardBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvWeldeTorName;
    public final ImageView ivStamp;
    public final TextView tvWeldeTorCaption;
    public final LinearLayout llExpiry;
    public final TextView tvExpiredDate;
    public final View collapse;
    public final ImageView ivWeldeTorGroup;
    public final View expand;
    public final ImageView ivWeldeTor;
    public final RecyclerView rvStamp;
    public final TextView tvTermsConditions;

    private ItemStampCardBinding(View view) {
        // A root that is not a LinearLayout fails here with a ClassCastException before any child
        // is looked up.
        root = (LinearLayout) view;
        tvWeldeTorName = find(view, R.id.tvWeldeTorName);
        ivStamp = find(view, R.id.ivStamp);
        tvWeldeTorCaption = find(view, R.id.tvWeldeTorCaption);
        // The field name differs from its id: llExpiry is found by R.id.ll_expiry, and
        // tvExpiredDate below by R.id.tv_expired_date.
        llExpiry = find(view, R.id.ll_expiry);
        tvExpiredDate = find(view, R.id.tv_expired_date);
        // collapse and expand are held as plain View, so only View methods are available on them
        // without a cast.
        collapse = find(view, R.id.collapse);
        ivWeldeTorGroup = find(view, R.id.ivWeldeTorGroup);
        expand = find(view, R.id.expand);
        ivWeldeTor = find(view, R.id.ivWeldeTor);
        rvStamp = find(view, R.id.rvStamp);
        tvTermsConditions = find(view, R.id.tvTermsConditions);
    }

    private static <T extends View> T find(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * view must be the row's root. Nothing is inflated here, and every field is resolved before
     * the binding is returned.
     */
    public static ItemStampCardBinding bind(View view) {
        return new ItemStampCardBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
