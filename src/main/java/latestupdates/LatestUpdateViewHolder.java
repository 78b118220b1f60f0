package latestupdates;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DateInputBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n4.u1_2;

/**
 * The view holder used by the [LatestUpdatesAdapter].
 */
public final class LatestUpdateViewHolder extends u1_2 {
    /**
     * Always 0.
     */
    public static final int viewType;
    public final DateInputBinding binding;
    public final boolean showDivider;
    public final Function1 onItemClicked;

    static {
        viewType = 0;
    }

    public LatestUpdateViewHolder(DateInputBinding binding, boolean showDivider, Function1 onItemClicked) {
        // binding is read here, before any null check, so a null binding fails in this call.
        super((ConstraintLayout) binding.root);

        // A null callback throws at construction.
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");

        this.binding = binding;
        this.showDivider = showDivider;
        this.onItemClicked = onItemClicked;
    }

}
