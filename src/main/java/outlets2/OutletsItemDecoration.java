package outlets2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import n4.ItemDecoration;
import n4.State;

import kotlin.jvm.internal.Intrinsics;

import zd.AppConfig;

/**
 * One decoration serves several lists, and mode picks the rule. Mode 0 sets the left of position 0
 * and the right of the position equal to retryCount. Mode 1 sets a left gap on every item but
 * position 0. Any other mode sets the top of position 0 from a negative argument.
 */
public final class OutletsItemDecoration extends ItemDecoration {
    public final int mode;
    public final OutletsFragment2 fragment;

    public OutletsItemDecoration(OutletsFragment2 outletsFragment, int mode) {
        this.mode = mode;
        this.fragment = outletsFragment;
    }

    @Override //RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, State state) {
        int mode = this.mode;
        OutletsFragment2 outletsFragment2 = this.fragment;
        switch (mode) {
            // requireContext throws if the fragment is detached, so the list must only be laid out
            // while the fragment is attached.
            case 0:
                Intrinsics.k(rect, "outRect");
                Intrinsics.k(view, "view");
                Intrinsics.k(recyclerView, "parent");
                Intrinsics.k(state, "state");
                // Only mode 0 calls the base getItemOffsets before changing the rect. The other
                // modes write straight onto the rect they are given.
                super.getItemOffsets(rect, view, recyclerView, state);
                int childPosition = RecyclerView.K(view);
                if (childPosition == 0) {
                    Context context = outletsFragment2.requireContext();
                    Intrinsics.j(context, "requireContext(...)");
                    rect.left = AppConfig.m(context, 20.0f);
                }
                int position = RecyclerView.K(view);
                int requestCode = OutletsFragment2.REQUEST_CODE_NONE;
                // If retryCount is 0, the lone item at position 0 gets both its left and right
                // offsets set.
                if (position == outletsFragment2.getOutletsViewModel().retryCount) {
                    Context context2 = outletsFragment2.requireContext();
                    Intrinsics.j(context2, "requireContext(...)");
                    rect.right = AppConfig.m(context2, 20.0f);
                    return;
                }
                return;
            case 1:
                Intrinsics.k(rect, "outRect");
                Intrinsics.k(view, "view");
                Intrinsics.k(recyclerView, "parent");
                Intrinsics.k(state, "state");
                int childAdapterPosition = RecyclerView.L(view);
                if (childAdapterPosition != 0) {
                    Context context3 = outletsFragment2.requireContext();
                    Intrinsics.j(context3, "requireContext(...)");
                    rect.left = AppConfig.m(context3, 8.0f);
                    return;
                }
                return;
            default:
                Intrinsics.k(rect, "outRect");
                Intrinsics.k(view, "view");
                Intrinsics.k(recyclerView, "parent");
                Intrinsics.k(state, "state");
                int adapterPosition = RecyclerView.L(view);
                if (adapterPosition == 0) {
                    Context context4 = outletsFragment2.requireContext();
                    Intrinsics.j(context4, "requireContext(...)");
                    rect.top = AppConfig.m(context4, -15.0f);
                }
                return;
        }
    }
}
