package android.support.design.widget;

import android.content.Context;

/** Stand-in for the old design library's AppBarLayout: Material's under the old name (see android.support.v4.view.NestedScrollingParent). */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener(listener);
    }

    /** The old listener type: Material's under the old name. */
    public interface OnOffsetChangedListener extends com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    }
}
