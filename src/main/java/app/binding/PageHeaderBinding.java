package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The header of a detail page that WeldeTorBinding's variant 0 holds; no layout in the build binds it yet. */
public final class PageHeaderBinding implements ViewBinding {
    public final View root;

    public PageHeaderBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
