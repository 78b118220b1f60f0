package app.payment;

import app.binding.TextInputBinding;
import n4.u1_2;

/**
 * Holder for the summary header row. The binding's relative root is the item view given to the
 * base holder.
 */
public final class SummaryHeaderHolder extends u1_2 {

  public final TextInputBinding binding;

  public SummaryHeaderHolder(TextInputBinding binding) {
    super(binding.getRelativeRoot());
    this.binding = binding;
  }

}
