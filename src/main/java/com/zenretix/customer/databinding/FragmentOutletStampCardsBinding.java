/*
 * Inflates the outlet stamp card screen and fills each field through find, which throws for a
 * missing id. Construction therefore either completes with every view present or fails at the
 * first one absent. The lookups run in field order: toolbar, refresh wrapper, card list, then
 * empty-state container.
 */
package com.zenretix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_outlet_stamp_cards.xml: the toolbar over the pull-to-refresh stamp card list and its empty state. */
public final class FragmentOutletStampCardsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvWeldeTor;
    public final LinearLayout lyEmptyWeldeTor;

    private FragmentOutletStampCardsBinding(View view) {
        root = (LinearLayout) view;
        toolbar = ToolbarBinding.bindToolbar(find(view, R.id.toolbar));
        swipeRefresh = find(view, R.id.swipeRefresh);
        rvWeldeTor = find(view, R.id.rvWeldeTor);
        lyEmptyWeldeTor = find(view, R.id.lyEmptyWeldeTor);
    }

    /**
     * The field being assigned fixes T. Because of erasure, a wrong widget type at an id shows up
     * as a ClassCastException at the assignment, not inside this method. A null result throws,
     * with the id's resource name in the message.
     */
    private static <T extends View> T find(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    public static FragmentOutletStampCardsBinding inflate(LayoutInflater inflater) {
        return new FragmentOutletStampCardsBinding(inflater.inflate(R.layout.fragment_outlet_stamp_cards, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
