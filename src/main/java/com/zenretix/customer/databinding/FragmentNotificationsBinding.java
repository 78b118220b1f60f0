/*
 * Inflates the notifications layout and binds it in one call. inflate creates the view tree
 * without a parent, then looks up the empty-state container, the list, the refresh wrapper and the
 * toolbar, in that order. The first missing view aborts with an exception that names it. Otherwise
 * inflate returns a binding holding all of them, and getRoot gives the inflated LinearLayout.
 */
package com.zenretix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

import com.zenretix.customer.R;

/** View binding of res/layout/fragment_notifications.xml: the toolbar over the pull-to-refresh list and its empty state. */
public final class FragmentNotificationsBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout llEmpty;
    public final RecyclerView rvNotifications;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbar;

    private FragmentNotificationsBinding(LinearLayout root, LinearLayout llEmpty, RecyclerView rvNotifications,
            SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar) {
        this.root = root;
        this.llEmpty = llEmpty;
        this.rvNotifications = rvNotifications;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back detached and the root's
        // layout_ attributes are not turned into LayoutParams. The caller has to add getRoot to a
        // hierarchy.
        View view = inflater.inflate(R.layout.fragment_notifications, null, false);
        // missingId always names the view being sought, so if only the swipeRefresh lookup fails,
        // the message reports swipeRefresh's id.
        int missingId = R.id.llEmpty;
        LinearLayout llEmpty = ViewBindings.findChildViewById(view, R.id.llEmpty);
        if (llEmpty != null) {
            missingId = R.id.rvNotifications;
            RecyclerView rvNotifications = ViewBindings.findChildViewById(view, R.id.rvNotifications);
            if (rvNotifications != null) {
                missingId = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                if (swipeRefresh != null) {
                    missingId = R.id.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbarView != null) {
                        // The cast assumes the layout's root element is a LinearLayout. Any other
                        // root type fails here with ClassCastException, after all the lookups have
                        // succeeded.
                        return new FragmentNotificationsBinding((LinearLayout) view, llEmpty, rvNotifications,
                                swipeRefresh, ToolbarBinding.bindToolbar(toolbarView));
                    }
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
