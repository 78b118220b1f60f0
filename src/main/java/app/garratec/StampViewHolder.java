package app.garratec;

import app.binding.DateInputBinding;

import n4.PaymentViewHolder;

public final class StampViewHolder extends PaymentViewHolder {
  public final DateInputBinding binding;

  /**
   * The item view is the root returned by getRelativeRoot.
   */
  public StampViewHolder(DateInputBinding dateInputBinding) {
    super(dateInputBinding.getRelativeRoot());
    this.binding = dateInputBinding;
  }
}
