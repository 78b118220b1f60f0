/*
 * Displays a list of SummaryPriceData rows, each as a name and a dollar price in the
 * item_summary_price layout. onCreateViewHolder inflates that layout, finds its two text views and
 * wraps them in a SummaryPriceHolder, and it fails with the missing view's resource name if one is
 * absent. onBindViewHolder fills both views for each position.
 */
package app.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.w_2;
import com.zenretix.customer.R;
import com.zenretix.customer.models.SummaryPriceData;

import kotlin.jvm.internal.Intrinsics;
import app.format.PriceFormatter;

public final class SummaryPriceAdapter extends ListAdapter<Object, SummaryPriceHolder> {

  @Override
  public void onBindViewHolder(SummaryPriceHolder holder, int position) {
    var priceHolder = (SummaryPriceHolder) holder;
    // Items must be SummaryPriceData; the list is typed as Object, so any other type fails the
    // cast below.
    var item = getItem(position);

    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
    var price  = (SummaryPriceData) item;

    priceHolder.name.setText(price.getName());

    var displayText = "";

    // Only the first row shows a zero price; later zero-priced rows stay blank
    if(price.getPrice() == 0.0 && position != 0) {
        displayText = "";
    }else if(price.getPrice() == 0.0) {
        displayText = "$0";
    }else {
        // The comparison with 0.0 is exact, so 0.001 is formatted here rather than shown as $0.
        // Example: 12.5 shows "$" followed by PriceFormatter's text for 12.5.
        displayText = "$".concat(PriceFormatter.format(Double.valueOf(price.getPrice())));
    }
    priceHolder.price.setText(displayText);

  }

  @Override
  public SummaryPriceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    var inflater = LayoutInflater.from(parent.getContext());
    View itemView = inflater.inflate(R.layout.item_summary_price, parent, false);
    // Id of the required child view currently being looked up, reported if it is missing
    int missingViewId = R.id.tvName;
    TextView rootView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvName);

    if (rootView != null) {

      missingViewId = R.id.tvPrice;
      TextView secondaryView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvPrice);
      // The holder is built only when both views exist; the root must be a ConstraintLayout, and
      // its layout params are reset to full width and content height.
      if (secondaryView != null) {

        ((ConstraintLayout) itemView).setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        return new SummaryPriceHolder(itemView, rootView, secondaryView);
      }
    }

    // missingViewId names tvName if the first lookup failed and tvPrice if only the second one
    // did.
    String missingId = itemView.getResources().getResourceName(missingViewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public SummaryPriceAdapter() {
    super(new w_2(19));
  }


}
