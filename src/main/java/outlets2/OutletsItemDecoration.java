/*
 * Adds spacing around RecyclerView items in one of three ways, chosen by the mode given at
 * construction. Mode 0 adds a 20dp left inset to the first laid-out child and a 20dp right inset
 * to the child whose layout position equals the view model's getRetryCount(). Mode 1 adds an 8dp
 * left gap before every item except adapter position 0. Any other mode gives the first item a
 * negative 15dp top offset. Each inset is converted to pixels with the fragment's display density,
 * so the fragment must be attached when offsets are measured.
 */
package outlets2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

import kotlin.jvm.internal.Intrinsics;

public final class OutletsItemDecoration extends ItemDecoration {
    /**
     * 0 and 1 select the first two layouts; every other value uses the default branch.
     */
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
            case 0:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Only mode 0 calls the base method, which sets all four sides of rect to zero
                // before the insets below are added.
                super.getItemOffsets(rect, view, recyclerView, state);
                int childPosition = recyclerView.getChildLayoutPosition(view);
                if (childPosition == 0) {
                    Context context = outletsFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // dp becomes pixels by multiplying by density and casting to int, which
                    // truncates. For example, density 2.0 gives 40 px and density 2.625 gives 52
                    // px. requireContext throws if the fragment is detached.
                    rect.left = (int) (20.0f * context.getResources().getDisplayMetrics().density);
                }
                int position = recyclerView.getChildLayoutPosition(view);
                int requestCode = OutletsFragment2.REQUEST_CODE_NONE;
                // The right inset goes on the item whose layout position equals getRetryCount().
                // With a count of 3, the fourth laid-out child gets 20dp on the right. If both
                // checks match, one item can get both insets.
                if (position == outletsFragment2.getOutletsViewModel().getRetryCount()) {
                    Context context2 = outletsFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    rect.right = (int) (20.0f * context2.getResources().getDisplayMetrics().density);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                // Mode 1 uses the adapter position, not the layout position. An item that is being
                // removed reports NO_POSITION (-1), which is not 0, so it still gets the gap.
                if (childAdapterPosition != 0) {
                    Context context3 = outletsFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                    // Example: at density 3.0, the 8dp gap is 24 px.
                    rect.left = (int) (8.0f * context3.getResources().getDisplayMetrics().density);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int adapterPosition = recyclerView.getChildAdapterPosition(view);
                if (adapterPosition == 0) {
                    Context context4 = outletsFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");
                    // The negative top offset pulls the first item up over the space above it. For
                    // example, density 1.5 gives -22.5, which the int cast truncates toward zero
                    // to -22 px.
                    rect.top = (int) (-15.0f * context4.getResources().getDisplayMetrics().density);
                }
                return;
        }
    }
}
