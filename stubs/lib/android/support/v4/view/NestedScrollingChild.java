// Stand-in for the old support library's type of this name, which the registry does not serve:
// SmartRefreshLayout (refresh-layout-kernel 2.1.0) is built against it and no Jetifier runs here
// (see v4/view/NestedScrollingParent.java). It is AndroidX's type under the old name.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
