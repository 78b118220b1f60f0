/*
 * Row holder for the stylist list that keeps the row's root view and the favourite-toggle
 * callback, which the adapter wires to the favourite icon.
 */
package app.queue.stylist;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class StylistViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final Function1 onToggleFavourite;

    static {
        $stable = 0;
    }

    public StylistViewHolder(ConstraintLayout root, Function1 onToggleFavourite) {
        super(root);
        Intrinsics.checkNotNullParameter(onToggleFavourite, "onToggleFavourite");
        this.onToggleFavourite = onToggleFavourite;
    }
}
