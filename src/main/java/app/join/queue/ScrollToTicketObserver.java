/*
 * Adapter observer that, whenever rows are inserted into the watched list, smooth-scrolls the
 * bottom sheet's list to one given ticket. The target index is looked up in the sheet's
 * ticketParcels when the insertion happens, not when the observer is built, so it follows the
 * list's current contents. The inserted range itself is ignored.
 */
package app.join.queue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateInputBinding;

import com.zenretix.customer.models.TicketParcel;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTicketObserver extends RecyclerView.AdapterDataObserver {
    public final LinearLayoutManager layoutManager;
    public final JoinQueueBottomSheet fragment;
    public final TicketParcel ticket;

    public ScrollToTicketObserver(LinearLayoutManager linearLayoutManager, JoinQueueBottomSheet joinQueueBottomSheet, TicketParcel ticketParcel) {
        this.layoutManager = linearLayoutManager;
        this.fragment = joinQueueBottomSheet;
        this.ticket = ticketParcel;
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        LinearLayoutManager $layoutManager = this.layoutManager;
        JoinQueueBottomSheet this$0 = this.fragment;
        TicketParcel $ticket = this.ticket;
        DateInputBinding dateInputBinding = this$0.binding;
        // Throws NullPointerException when the sheet's binding field is null at the time of the
        // insertion.
        Intrinsics.checkNotNull(dateInputBinding);
        // indexOf gives -1 when the ticket is not in ticketParcels. That value is passed on
        // unchanged as the scroll target.
        $layoutManager.smoothScrollToPosition(dateInputBinding.getInputContainer(), null, this$0.ticketParcels.indexOf($ticket));
    }
}
