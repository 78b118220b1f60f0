package app.weldetor;

import app.binding.OutletItemBinding;

import n4.u1_2;

/**
 * Holds one stamp card row, its two callbacks, and whether the row is expanded.
 */
public final class WeldeTorViewHolder extends u1_2 {
    public final OutletItemBinding binding;
    /**
     * This starts false. The adapter resets it on every bind, and the mode-0 click listener
     * toggles it.
     */
    public boolean expanded;
    public final bn.k_2 onClickTermAndConditions;
    public final bn.k_2 onSelectedWeldeTor;

    public WeldeTorViewHolder(OutletItemBinding outletItemBinding, bn.k_2 onSelectedWeldeTor, bn.k_2 onClickTermAndConditions) {
        super(outletItemBinding.getRoot());
        vm.b_2.k(onSelectedWeldeTor, "onSelectedWeldeTor");
        vm.b_2.k(onClickTermAndConditions, "onClickTermAndConditions");
        this.binding = outletItemBinding;
        this.onSelectedWeldeTor = onSelectedWeldeTor;
        this.onClickTermAndConditions = onClickTermAndConditions;
    }
}
