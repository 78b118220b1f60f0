/*
 * Row holder for a stamp card. It keeps the view binding, an expanded flag that the click listener
 * reads and flips and that each bind resets to false, and two callbacks. Both callbacks are
 * checked for null when the holder is built, so the listener can invoke them without checks.
 */
package app.weldetor;

import androidx.recyclerview.widget.RecyclerView;

import com.zenretix.customer.databinding.ItemStampCardBinding;

public final class WeldeTorViewHolder extends RecyclerView.ViewHolder {
    public final ItemStampCardBinding binding;
    /**
     * False when created; true only while the row is shown expanded after a click.
     */
    public boolean expanded;
    public final kotlin.jvm.functions.Function1 onClickTermAndConditions;
    public final kotlin.jvm.functions.Function1 onSelectedWeldeTor;

    public WeldeTorViewHolder(ItemStampCardBinding outletItemBinding, kotlin.jvm.functions.Function1 onSelectedWeldeTor, kotlin.jvm.functions.Function1 onClickTermAndConditions) {
        super(outletItemBinding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelectedWeldeTor, "onSelectedWeldeTor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickTermAndConditions, "onClickTermAndConditions");
        this.binding = outletItemBinding;
        this.onSelectedWeldeTor = onSelectedWeldeTor;
        this.onClickTermAndConditions = onClickTermAndConditions;
    }
}
