package app.queue.stylist;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ProfileBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import recycler.PaymentViewHolder;

/**
 * Holds one row's binding and the favourite toggle callback. The binding root, a ConstraintLayout,
 * is the item view.
 */
public final class StylistViewHolder extends PaymentViewHolder {
    public static final int $stable;
    public final ProfileBinding binding;
    public final Function1 onToggleFavourite;

    static {
        $stable = 0;
    }

    public StylistViewHolder(ProfileBinding profileBinding, Function1 onToggleFavourite) {
        super((ConstraintLayout) profileBinding.root);
        // A null callback throws. The binding itself is not null-checked here.
        Intrinsics.checkNotNullParameter(onToggleFavourite, "onToggleFavourite");
        this.binding = profileBinding;
        this.onToggleFavourite = onToggleFavourite;
    }
}
