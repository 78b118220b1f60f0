/*
 * Binds an already inflated FAQ screen to typed fields. bind looks up the list first and the
 * toolbar second, searching below the given root. It either returns a binding that holds both or
 * throws, so a binding exists only when both views were found.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

import com.zenretix.customer.R;

/** View binding of res/layout/fragment_faq.xml: the toolbar over the list of FAQ topics. */
public final class FragmentFaqBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    /**
     * Private, so instances come only from bind, after both lookups have succeeded.
     */
    private FragmentFaqBinding(LinearLayout root, RecyclerView recyclerView, ToolbarBinding toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static FragmentFaqBinding bind(View view) {
        // missingId is set to the id about to be looked up, so the exception below names the first
        // view that was absent. For example, a layout with rvFaq but no toolbar reports the
        // toolbar id.
        int missingId = R.id.rvFaq;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvFaq);
        if (recyclerView != null) {
            missingId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                return new FragmentFaqBinding((LinearLayout) view, recyclerView, ToolbarBinding.bindToolbar(toolbarView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
