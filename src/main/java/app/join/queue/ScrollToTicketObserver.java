package app.join.queue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateInputBinding;

import com.zenretix.customer.models.TicketParcel;

import n4.y0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the sheet's list view and one ticket's index to the layout manager.
 */
public final class ScrollToTicketObserver extends y0_2 {
    public final LinearLayoutManager layoutManager;
    public final JoinQueueBottomSheet fragment;
    public final TicketParcel ticket;

    public ScrollToTicketObserver(LinearLayoutManager linearLayoutManager, JoinQueueBottomSheet joinQueueBottomSheet, TicketParcel ticketParcel) {
        this.layoutManager = linearLayoutManager;
        this.fragment = joinQueueBottomSheet;
        this.ticket = ticketParcel;
    }

    @Override
    public final void d(int i, int i2) {
        LinearLayoutManager $layoutManager = this.layoutManager;
        JoinQueueBottomSheet this$0 = this.fragment;
        TicketParcel $ticket = this.ticket;
        DateInputBinding dateInputBinding = this$0.binding;
        Intrinsics.h(dateInputBinding);
        // The index is looked up when this runs, so it follows later list changes. A ticket not in
        // ticketParcels gives -1, which is passed on unchanged.
        $layoutManager.B0((RecyclerView) dateInputBinding.recyclerView, this$0.ticketParcels.indexOf($ticket));
    }
}
