package android.support.v4.content;

import android.content.Context;

/** Stand-in for the old support library's ContextCompat: the one call SmartRefreshLayout makes, through AndroidX's (see android.support.v4.view.NestedScrollingParent). */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
