/*
 * Holds a view placed inside a container, together with a layout id. getRoot exposes the
 * container, not the child, so the binding's root is the outer group.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding2 implements ViewBinding {
    public final View child;
    public final ViewGroup container;
    public final int layoutId;

    public ContainerBinding2(int layoutId, View child, ViewGroup container) {
        this.layoutId = layoutId;
        this.container = container;
        this.child = child;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
