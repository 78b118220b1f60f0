/*
 * Holds a screen's LinearLayout root, its RecyclerView and a nested ToolbarBinding, and reports
 * the LinearLayout as the binding root.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    public ListBinding(LinearLayout root, RecyclerView recyclerView, ToolbarBinding toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
