// Stand-in for the old support library's class of this name, which the registry does not serve:
// SmartRefreshLayout (refresh-layout-kernel 2.1.0) is built against it and no Jetifier runs here
// (see view/NestedScrollingParent.java). It is AndroidX's class under the old name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
