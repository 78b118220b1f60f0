package android.support.v4.view;

import android.view.View;

/** Stand-in for the old support library's ViewCompat: the one call SmartRefreshLayout makes, through AndroidX's (see NestedScrollingParent). */
public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
