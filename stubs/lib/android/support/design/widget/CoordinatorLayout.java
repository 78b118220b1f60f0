// Stand-in for the old design support library's type of this name, which the registry does not serve:
// SmartRefreshLayout (refresh-layout-kernel 2.1.0) is built against it and no Jetifier runs here
// (see v4/view/NestedScrollingParent.java). It is Material's / AndroidX's type under the old name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
