/*
 * Plus and minus buttons for the ticket count on the multiple join-queue screen, picked by the
 * code given at construction. Each tap changes the fragment's ticketCount by one and its running
 * totalPrice by one base ticket price. It then refreshes the pay button, the count label in the
 * toolbar binding, and the summary with the outlet name, unit price and new count. Minus works
 * only above 2: at a count of 2 or less it changes nothing and pops the back stack instead.
 */
package app.join.queue;

import android.view.View;

import app.binding.ToolbarBinding;

import com.zenretix.customer.feature.queue.join_queue.MultipleJoinQueueFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TicketQuantityClickListener implements View.OnClickListener {
    public final int action;
    public final ToolbarBinding binding;
    public final MultipleJoinQueueFragment fragment;

    public TicketQuantityClickListener(MultipleJoinQueueFragment fragment2, ToolbarBinding binding2, int i) {
        this.action = i;
        this.fragment = fragment2;
        this.binding = binding2;
    }

    @Override
    public final void onClick(View view) {
        int unused;
        String add;
        String str;
        switch (this.action) {
            case 0:
                MultipleJoinQueueFragment this$0 = this.fragment;
                unused = MultipleJoinQueueFragment.CLASS_INIT;
                ToolbarBinding this_with = this.binding;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                // The count goes up before the total and the labels are updated, so every refresh
                // below sees the new count.
                this$0.ticketCount++;
                double totalPrice = this$0.totalPrice;
                String basePrice = this$0.getViewModel().getBaseTicketPrice();
                Intrinsics.checkNotNullExpressionValue(basePrice, "getBaseTicketPrice(...)");
                // The total is adjusted by adding one price, not recomputed as count times price.
                // The assignment inside the argument stores the new total and also hands it to
                // updatePayButton. Example: count 2, total 20.0 and price "10" become count 3 and
                // total 30.0. Double.parseDouble throws NumberFormatException if the price string
                // is not numeric.
                this$0.updatePayButton(this$0.totalPrice = Double.parseDouble(basePrice) + totalPrice);
                this_with.titleText.setText(String.valueOf(this$0.ticketCount));
                String c = this$0.getViewModel().getOutletName();
                Intrinsics.checkNotNullExpressionValue(c, "getOutletName(...)");
                add = this$0.getViewModel().getBaseTicketPrice();
                str = "getBaseTicketPrice(...)";
                Intrinsics.checkNotNullExpressionValue(add, str);
                double parseDouble = Double.parseDouble(add);
                // updateSummary receives the unit price and the count, not the running total.
                this$0.updateSummary(c, parseDouble, this$0.ticketCount);
                return;
            default:
                MultipleJoinQueueFragment this$02 = this.fragment;
                unused = MultipleJoinQueueFragment.CLASS_INIT;
                ToolbarBinding this_with2 = this.binding;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this_with2, "$this_with");
                // Only counts above 2 can go down, so 3 to 2 is the last decrement. A minus tap at
                // 2 leaves the screen.
                if (this$02.ticketCount > 2) {
                    this$02.ticketCount--;
                    double totalPrice2 = this$02.totalPrice;
                    String basePrice2 = this$02.getViewModel().getBaseTicketPrice();
                    Intrinsics.checkNotNullExpressionValue(basePrice2, "getBaseTicketPrice(...)");
                    // Subtracts one unit price from the running total, mirroring the increment.
                    // The total is never re-derived from the count, so it carries every earlier
                    // step.
                    this$02.updatePayButton(this$02.totalPrice = totalPrice2 - Double.parseDouble(basePrice2));
                    this_with2.titleText.setText(String.valueOf(this$02.ticketCount));
                    String c2 = this$02.getViewModel().getOutletName();
                    Intrinsics.checkNotNullExpressionValue(c2, "getOutletName(...)");
                    str = "getBaseTicketPrice(...)";
                    add = this$02.getViewModel().getBaseTicketPrice();
                    Intrinsics.checkNotNullExpressionValue(add, str);
                    double parseDouble3 = Double.parseDouble(add);
                    this$02.updateSummary(c2, parseDouble3, this$02.ticketCount);
                    return;
                }
                androidx.navigation.fragment.NavHostFragment.findNavController(this$02).popBackStack();
                return;
        }
    }
}
