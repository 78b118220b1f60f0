/*
 * Holds one inflated row binding and the adapter's click callback, so binding can fill the views
 * and route clicks without further lookups.
 */
package app.card.internal;

import app.binding.WeldeTorBinding;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    public final WeldeTorBinding binding;
    public final Function1 onClick;

    public PaymentMethodViewHolder(WeldeTorBinding binding, Function1 onClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = onClick;
    }
}
