package app.payment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a payment method row (item_payment_method); PaymentMethodAdapter looks its views up.
 */
public final class SummaryHeaderHolder extends RecyclerView.ViewHolder {

  public SummaryHeaderHolder(View root) {
    super(root);
  }
}
