package app.binding;

import android.view.View;
import android.view.ViewGroup;

import u4.a_2;

public final class ContainerBinding2 implements a_2 {
    public final View child;
    public final ViewGroup container;
    public final int layoutId;

    /**
     * Argument order is layoutId, child, container, which differs from the field declaration
     * order.
     */
    public ContainerBinding2(int layoutId, View child, ViewGroup container) {
        this.layoutId = layoutId;
        this.container = container;
        this.child = child;
    }
}
