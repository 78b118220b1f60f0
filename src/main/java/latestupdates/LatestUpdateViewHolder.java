/*
 * Holds an inflated item row together with the divider flag and the click callback that the
 * adapter's bind step reads for each item.
 */
package latestupdates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view holder used by the [LatestUpdatesAdapter].
 */
public final class LatestUpdateViewHolder extends RecyclerView.ViewHolder {
    /**
     * Final and assigned 0 in the static block, so it is the same constant for every holder.
     */
    public static final int viewType;
    public final boolean showDivider;
    public final Function1 onItemClicked;

    static {
        viewType = 0;
    }

    public LatestUpdateViewHolder(View root, boolean showDivider, Function1 onItemClicked) {
        super(root);

        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");

        this.showDivider = showDivider;
        this.onItemClicked = onItemClicked;
    }

}
