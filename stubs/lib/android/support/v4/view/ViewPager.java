package android.support.v4.view;

import android.content.Context;

/** Stand-in for the old support library's ViewPager: AndroidX's under the old name (see NestedScrollingParent). */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
