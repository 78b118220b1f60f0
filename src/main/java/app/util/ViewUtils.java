package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookups for the layout bindings.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Finds the view with the given id below rootView, searching each direct child's subtree in
     * order. rootView itself is not matched, and a rootView that is not a ViewGroup finds nothing.
     * Returns null when no child has the id.
     */
    public static View findChildView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
