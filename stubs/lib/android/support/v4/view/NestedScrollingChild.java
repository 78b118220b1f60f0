package android.support.v4.view;

/**
 * Stand-in for the old support library's NestedScrollingChild, which the registry does not serve:
 * refresh-layout-kernel 2.1.0 (SmartRefreshLayout) is built against it and Jetifier does not run
 * here. It is AndroidX's interface under the old name (see NestedScrollingParent).
 */
public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
