package android.support.design.widget;

import android.content.Context;

/** Stand-in for the old design library's CoordinatorLayout: AndroidX's under the old name (see android.support.v4.view.NestedScrollingParent). */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
