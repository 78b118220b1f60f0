/*
 * Handles two taps on the multiple join-queue screen, picked by the code given at construction.
 * Code 0 pops the navigation back stack. Any other code builds a TicketPurchaseData from the
 * fragment's outlet id, ticket count and summary price list, then navigates to the summary
 * destination through MultiJoinQueueToSummaryAction. Fragment fields are read at click time, so
 * the summary carries the count shown when the button is tapped.
 */
package app.join.queue;

import android.view.View;

import androidx.navigation.NavDirections;

import com.zenretix.customer.feature.queue.join_queue.MultipleJoinQueueFragment;
import com.zenretix.customer.models.TicketPurchaseData;

import kotlin.jvm.internal.Intrinsics;

public final class JoinQueueNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final MultipleJoinQueueFragment fragment;

    public JoinQueueNavigationClickListener(MultipleJoinQueueFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int unused;
        switch (this.action) {
            case 0:
                MultipleJoinQueueFragment this$0 = this.fragment;
                unused = MultipleJoinQueueFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(this$0).popBackStack();
                return;
            default:
                MultipleJoinQueueFragment this$02 = this.fragment;
                unused = MultipleJoinQueueFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Only the outlet id, ticketCount and getSummaryPriceDataList come from the
                // fragment. Every other TicketPurchaseData argument is a fixed null, false or
                // empty list, so fields this screen does not collect are left unset.
                NavDirections action2 = new MultiJoinQueueToSummaryAction(new TicketPurchaseData(this$02.getViewModel().getOutletId(), null, null, null, null, false, this$02.ticketCount, null, this$02.getSummaryPriceDataList(), false, false, false, kotlin.collections.EmptyList.INSTANCE, false, false, kotlin.collections.EmptyList.INSTANCE));
                androidx.navigation.fragment.NavHostFragment.findNavController(this$02).navigate(action2);
                return;
        }
    }
}
