package app.stylist.queue;

import app.binding.WeldeTorBinding;

import bn.k_2;

import n4.u1_2;

import vm.b_2;

public final class StylistViewHolder extends u1_2 {

    public final WeldeTorBinding binding;
    public final k_2 onToggleFavourite;

    /**
     * The callback is checked by b_2.k before super. The binding's constraint root becomes the
     * item view.
     */
    public StylistViewHolder(WeldeTorBinding weldeTorBinding, k_2 oneArgFunction) {
        b_2.k(oneArgFunction, "onToggleFavourite");
        super(weldeTorBinding.getConstraintRoot());

        this.binding = weldeTorBinding;
        this.onToggleFavourite = oneArgFunction;
    }
}
