package android.support.v4.view;

/** Stand-in for the old support library's ScrollingView: AndroidX's under the old name (see NestedScrollingParent). */
public interface ScrollingView extends androidx.core.view.ScrollingView {
}
