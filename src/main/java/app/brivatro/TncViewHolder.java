/*
 * Holder for one terms row, keeping its binding and the adapter's promotion flag, which is read on
 * each bind.
 */
package app.brivatro;

import app.binding.TabBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TncViewHolder extends RecyclerView.ViewHolder {

    public final TabBinding binding;

    public final boolean promotion;

    public TncViewHolder(TabBinding tabBinding, boolean z) {
        super(tabBinding.getLinearRoot());
        this.binding = tabBinding;
        this.promotion = z;
    }
}
