/*
 * Holds one transaction row's view binding together with the click handler captured when the
 * holder was created. The binding's root view becomes the holder's item view.
 */
package app.transactions;

import app.binding.WeldeTorBinding;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {

    public final Function1 clickHandler;

    public final WeldeTorBinding binding;

    public static final int DEFAULT_VIEW_TYPE = 0;

    public TransactionViewHolder(WeldeTorBinding binding, Function1 function) {
        super(binding.getConstraintRoot());
        this.binding = binding;
        this.clickHandler = function;
    }
}
