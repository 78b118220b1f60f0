package android.support.v4.widget;

import android.content.Context;

/** Stand-in for the old support library's NestedScrollView: AndroidX's under the old name (see android.support.v4.view.NestedScrollingParent). */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
