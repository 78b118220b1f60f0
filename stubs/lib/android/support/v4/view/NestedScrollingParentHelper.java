package android.support.v4.view;

import android.view.ViewGroup;

/** Stand-in for the old support library's NestedScrollingParentHelper: AndroidX's under the old name (see NestedScrollingParent). */
public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
