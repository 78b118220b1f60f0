package app.stylist.queue;

import app.binding.WeldeTorBinding;

import kotlin.jvm.functions.Function1;

import n4.u1_2;

import kotlin.jvm.internal.Intrinsics;

public final class StylistViewHolder extends u1_2 {

    public final WeldeTorBinding binding;
    public final Function1 onToggleFavourite;

    /**
     * The callback is checked by Intrinsics.checkNotNullParameter before super. The binding's constraint root becomes the
     * item view.
     */
    public StylistViewHolder(WeldeTorBinding weldeTorBinding, Function1 oneArgFunction) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "onToggleFavourite");
        super(weldeTorBinding.getConstraintRoot());

        this.binding = weldeTorBinding;
        this.onToggleFavourite = oneArgFunction;
    }
}
