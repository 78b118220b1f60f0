package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import u4.a_2;

/**
 * A list screen with its toolbar held as a nested ToolbarBinding.
 */
public final class ListBinding implements a_2 {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    public ListBinding(LinearLayout root, RecyclerView recyclerView, ToolbarBinding toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
