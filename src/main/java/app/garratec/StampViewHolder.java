/*
 * Holds one stamp item's binding so the adapter can reach its child views without looking them up
 * again.
 */
package app.garratec;

import androidx.recyclerview.widget.RecyclerView;

import com.zenretix.customer.databinding.ItemStampBinding;

public final class StampViewHolder extends RecyclerView.ViewHolder {
  public final ItemStampBinding binding;

  public StampViewHolder(ItemStampBinding dateInputBinding) {
    super(dateInputBinding.root);
    this.binding = dateInputBinding;
  }
}
