package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the old support library's RecyclerView: AndroidX's under the old name (see android.support.v4.view.NestedScrollingParent). */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
