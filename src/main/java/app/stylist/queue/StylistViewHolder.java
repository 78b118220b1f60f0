package app.stylist.queue;

import app.binding.WeldeTorBinding;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class StylistViewHolder extends RecyclerView.ViewHolder {

    public final WeldeTorBinding binding;
    public final Function1 onToggleFavourite;

    /**
     * The callback is checked by Intrinsics.checkNotNullParameter after super. The binding's constraint root becomes the
     * item view.
     */
    public StylistViewHolder(WeldeTorBinding weldeTorBinding, Function1 oneArgFunction) {
        super(weldeTorBinding.getConstraintRoot());
        Intrinsics.checkNotNullParameter(oneArgFunction, "onToggleFavourite");

        this.binding = weldeTorBinding;
        this.onToggleFavourite = oneArgFunction;
    }
}
