package latestupdates;


import androidx.recyclerview.widget.RecyclerView;
import com.zenretix.customer.databinding.ItemLatestUpdateBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * The view holder used by the [LatestUpdatesAdapter].
 */
public final class LatestUpdateViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0.
     */
    public static final int viewType;
    public final ItemLatestUpdateBinding binding;
    public final boolean showDivider;
    public final Function1 onItemClicked;

    static {
        viewType = 0;
    }

    public LatestUpdateViewHolder(ItemLatestUpdateBinding binding, boolean showDivider, Function1 onItemClicked) {
        // binding is read here, before any null check, so a null binding fails in this call.
        super(binding.root);

        // A null callback throws at construction.
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");

        this.binding = binding;
        this.showDivider = showDivider;
        this.onItemClicked = onItemClicked;
    }

}
