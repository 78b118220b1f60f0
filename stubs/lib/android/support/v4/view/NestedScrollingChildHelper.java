package android.support.v4.view;

import android.view.View;

/** Stand-in for the old support library's NestedScrollingChildHelper: AndroidX's under the old name (see NestedScrollingParent). */
public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
