/*
 * Holds one region row's TabBinding, using the binding's getLinearRoot() view as itemView so the
 * adapter can reach the row's label.
 */
package outlets2;

import app.binding.TabBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RegionViewHolder extends RecyclerView.ViewHolder {
	public final TabBinding binding;

	public RegionViewHolder(TabBinding binding) {
		super(binding.getLinearRoot());
		this.binding = binding;
	}

}
