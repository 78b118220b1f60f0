package app.payment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A line of the price summary: its name and its price. */
public final class SummaryPriceHolder extends RecyclerView.ViewHolder {

  public final TextView name;
  public final TextView price;

  public SummaryPriceHolder(View root, TextView name, TextView price) {
    super(root);
    this.name = name;
    this.price = price;
  }

}
