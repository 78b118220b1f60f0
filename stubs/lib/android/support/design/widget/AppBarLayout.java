// Stand-in for the old design support library's type of this name, which the registry does not serve:
// SmartRefreshLayout (refresh-layout-kernel 2.1.0) is built against it and no Jetifier runs here
// (see v4/view/NestedScrollingParent.java). It is Material's / AndroidX's type under the old name.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (bar, offset) -> listener.onOffsetChanged(this, offset));
    }
}
