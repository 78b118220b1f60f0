package android.support.v4.view;

/**
 * Stand-in for the old support library's NestedScrollingParent, which the registry does not serve:
 * io.github.scwang90:refresh-layout-kernel 2.1.0 (SmartRefreshLayout) is built against it, and
 * Jetifier, which would point it at AndroidX, does not run here. It is AndroidX's interface under
 * the old name, so that SmartRefreshLayout loads (app.binding.MediaBinding names it).
 */
public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
