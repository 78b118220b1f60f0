package app.payment;

import app.binding.TabBinding;
import n4.u1_2;

/**
 * Holder for a price row. The binding's constraint root is the item view.
 */
public final class SummaryPriceHolder extends u1_2 {

  public final TabBinding binding;

  public SummaryPriceHolder(TabBinding binding) {
    super(binding.getConstraintRoot());
    this.binding = binding;
  }

}
