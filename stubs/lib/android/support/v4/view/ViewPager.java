// Stand-in for the old support library's type of this name, which the registry does not serve:
// SmartRefreshLayout (refresh-layout-kernel 2.1.0) is built against it and no Jetifier runs here
// (see v4/view/NestedScrollingParent.java). It is AndroidX's type under the old name.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
