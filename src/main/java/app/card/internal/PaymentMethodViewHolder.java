package app.card.internal;

import app.binding.WeldeTorBinding;
import kotlin.jvm.functions.Function1;
import n4.u1_2;

/**
 * Holds a row's binding and the click callback the adapter passes on.
 */
public final class PaymentMethodViewHolder extends u1_2 {
    public final WeldeTorBinding binding;
    public final Function1 onClick;

    public PaymentMethodViewHolder(WeldeTorBinding binding, Function1 onClick) {
        super(binding.getRelativeRoot());
        this.binding = binding;
        this.onClick = onClick;
    }
}
