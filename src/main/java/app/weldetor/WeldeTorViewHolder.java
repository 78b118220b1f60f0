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
    public final kotlin.jvm.functions.Function1 onClickTermAndConditions;
    public final kotlin.jvm.functions.Function1 onSelectedWeldeTor;

    public WeldeTorViewHolder(OutletItemBinding outletItemBinding, kotlin.jvm.functions.Function1 onSelectedWeldeTor, kotlin.jvm.functions.Function1 onClickTermAndConditions) {
        super(outletItemBinding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelectedWeldeTor, "onSelectedWeldeTor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickTermAndConditions, "onClickTermAndConditions");
        this.binding = outletItemBinding;
        this.onSelectedWeldeTor = onSelectedWeldeTor;
        this.onClickTermAndConditions = onClickTermAndConditions;
    }
}
