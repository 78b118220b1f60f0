/*
 * Binds a rating block that is already inflated. The root is cast to LinearLayout, and the title,
 * the star bar, the value text and a NestedScrollView are found through
 * FragmentTicketDetailsBinding.find. That method throws a NullPointerException naming the first id
 * it cannot find. ScaleRatingBar comes from a rating bar library rather than the platform.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.willy.ratingbar.ScaleRatingBar;
import com.zenretix.customer.R;

/** View binding of res/layout/layout_rating.xml: a question, its stars and the word for them. */
public final class LayoutRatingBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvTitle;
    public final ScaleRatingBar ratingBar;
    public final TextView tvValue;
    public final NestedScrollView nestedScrollView;

    private LayoutRatingBinding(View view) {
        // A root of any other type fails with a ClassCastException before any child is looked up.
        root = (LinearLayout) view;
        tvTitle = FragmentTicketDetailsBinding.find(view, R.id.tvTitle);
        ratingBar = FragmentTicketDetailsBinding.find(view, R.id.ratingBar);
        tvValue = FragmentTicketDetailsBinding.find(view, R.id.tvValue);
        nestedScrollView = FragmentTicketDetailsBinding.find(view, R.id.nestedScrollView);
    }

    public static LayoutRatingBinding bind(View view) {
        return new LayoutRatingBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
