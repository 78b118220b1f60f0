package app.brivatro;

import com.zenretix.customer.databinding.ItemTncTextBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the promotion flag fixed at creation, and binding reads it from here.
 */
public final class TncViewHolder extends RecyclerView.ViewHolder {

    public final ItemTncTextBinding binding;

    public final boolean promotion;

    public TncViewHolder(ItemTncTextBinding tabBinding, boolean z) {
        super(tabBinding.root);
        this.binding = tabBinding;
        this.promotion = z;
    }
}
