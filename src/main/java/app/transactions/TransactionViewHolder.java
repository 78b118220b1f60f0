package app.transactions;

import app.binding.WeldeTorBinding;

import functions.OneArgFunction;

import recycler.PaymentViewHolder;

/**
 * Holds a transaction row's binding and the adapter's click callback. Both are fixed when the
 * holder is created.
 */
public final class TransactionViewHolder extends PaymentViewHolder {

    public final OneArgFunction clickHandler;

    public final WeldeTorBinding binding;

    public static final int DEFAULT_VIEW_TYPE = 0;

    public TransactionViewHolder(WeldeTorBinding binding, OneArgFunction function) {
        super(binding.getConstraintRoot());
        this.binding = binding;
        this.clickHandler = function;
    }
}
