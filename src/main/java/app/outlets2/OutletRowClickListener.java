/*
 * Shared click handler for two kinds of rows, chosen by action. Action 0 serves an outlet row of
 * OutletViewHolder; any other value serves a PaymentMethodAdapter row. first and second hold the
 * captured objects, whose types depend on action, and position is the row index passed in at bind
 * time.
 */
package app.outlets2;

import android.view.View;

import com.zenretix.customer.models.OutletUIModel;
import com.zenretix.domain.type.models.account.result.Brand;
import com.zenretix.domain.type.models.account.result.PaymentMethod;

import app.payment.PaymentMethodAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OutletRowClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final int position;

    public OutletRowClickListener(Object obj, Object obj2, int i, int i2) {
        this.action = i2;
        this.first = obj;
        this.second = obj2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int i2 = this.position;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                // For action 0, first is the holder and second is the outlet.
                OutletViewHolder viewHolder = (OutletViewHolder) obj2;
                OutletUIModel outletUIModel = (OutletUIModel) obj;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(outletUIModel, "$outlet");
                Function2 function2 = viewHolder.onItemClicked;
                String id = outletUIModel.getId();
                // A null id becomes "", so onItemClicked always receives a String, for example
                // ("", 3) for row 3 with no id.
                if (id == null) {
                    id = "";
                }
                function2.invoke(id, Integer.valueOf(i2));
                return;
            default:
                // For other actions the order is reversed: first is the payment method and second
                // is the adapter.
                PaymentMethod paymentMethod = (PaymentMethod) obj2;
                PaymentMethodAdapter paymentMethodAdapter = (PaymentMethodAdapter) obj;
                Intrinsics.checkNotNullParameter(paymentMethodAdapter, "this$0");
                // Add-card entries are not kept as the selection
                if (paymentMethod.getBrand() != Brand.ADD_CARD && paymentMethod.getBrand() != Brand.ADD_NETS_CARD) {
                    paymentMethodAdapter.selectedPosition = i2;
                    // Redrawing every row lets the previously selected row lose its selected look.
                    paymentMethodAdapter.notifyDataSetChanged();
                }
                // The item is read and reported for every click, including add-card entries; a
                // position outside the current list throws here.
                Object item = paymentMethodAdapter.getCurrentList().get(i2);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                paymentMethodAdapter.onItemSelected.invoke(item);
                return;
        }
    }
}
