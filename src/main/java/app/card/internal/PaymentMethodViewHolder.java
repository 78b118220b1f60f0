package app.card.internal;

import app.binding.WeldeTorBinding;
import bn.k_2;
import n4.u1_2;

/**
 * Holds a row's binding and the click callback the adapter passes on.
 */
public final class PaymentMethodViewHolder extends u1_2 {
    public final WeldeTorBinding binding;
    public final k_2 onClick;

    public PaymentMethodViewHolder(WeldeTorBinding binding, k_2 onClick) {
        super(binding.getRelativeRoot());
        this.binding = binding;
        this.onClick = onClick;
    }
}
