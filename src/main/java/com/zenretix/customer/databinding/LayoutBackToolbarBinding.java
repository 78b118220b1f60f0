/*
 * Binds the back-button toolbar that is included in other layouts. bind wraps the toolbar's root
 * view, and the constructor finds the back button and the title inside it through
 * FragmentAccountBinding.find. FragmentTransactionHistoryBinding builds one of these for its
 * toolbar.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenretix.customer.R;

/** View binding of res/layout/layout_back_toolbar.xml: the back button and the title. */
public final class LayoutBackToolbarBinding implements ViewBinding {
    public final View root;
    public final ImageView btnBack;
    public final TextView tvTitle;

    private LayoutBackToolbarBinding(View root) {
        this.root = root;
        btnBack = FragmentAccountBinding.find(root, R.id.btnBack);
        tvTitle = FragmentAccountBinding.find(root, R.id.tvTitle);
    }

    /**
     * No inflation and no cast: view must be the included toolbar's root, so that btnBack and
     * tvTitle are found under it.
     */
    public static LayoutBackToolbarBinding bind(View view) {
        return new LayoutBackToolbarBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
