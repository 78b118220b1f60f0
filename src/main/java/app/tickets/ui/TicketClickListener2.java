/*
 * Serves as one click listener for several ticket buttons, choosing the behaviour by the action
 * code. Code 0 opens the terms callback with the whole ticket. Codes 1 and 2 pass the ticket id to
 * the in-queue or used callback. Any other code records the ticket in SyncFlags and calls the
 * unused callback with outlet id and free-ticket flag. Every code except 0 does nothing when the
 * ticket is disabled.
 */
package app.tickets.ui;

import android.view.View;

import com.zenretix.domain.type.models.ticket.Ticket;

import sync.SyncFlags;

import kotlin.jvm.internal.Intrinsics;

public final class TicketClickListener2 implements View.OnClickListener {
    public final int action;
    public final TicketViewHolder adapter;
    public final Ticket ticket;

    /**
     * The action code picks the branch in onClick. Values other than 0, 1 and 2 all take the
     * default branch.
     */
    public TicketClickListener2(Ticket ticket, TicketViewHolder ticketsAdapter, int i) {
        this.action = i;
        this.adapter = ticketsAdapter;
        this.ticket = ticket;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TicketViewHolder ticketsAdapter = this.adapter;
        Ticket ticket = this.ticket;
        switch (i) {
            case 0:
                // These checks throw if either captured reference is null, before any callback
                // runs.
                Intrinsics.checkNotNullParameter(ticketsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(ticket, "$ticket");
                ticketsAdapter.onTncButton.invoke(ticket);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ticket, "$ticket");
                Intrinsics.checkNotNullParameter(ticketsAdapter, "this$0");
                // A disabled ticket makes the click a no-op, with no callback and no state change.
                if (!ticket.isDisable()) {
                    ticketsAdapter.onInQueueTicket.invoke(ticket.getId());
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(ticket, "$ticket");
                Intrinsics.checkNotNullParameter(ticketsAdapter, "this$0");
                if (!ticket.isDisable()) {
                    ticketsAdapter.onUsedTicket.invoke(ticket.getId());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(ticket, "$ticket");
                Intrinsics.checkNotNullParameter(ticketsAdapter, "this$0");
                if (!ticket.isDisable()) {
                    // hasAddOns is true for any non-null add-ons value, including an empty one.
                    // Both static fields are written before the callback, so code reached from
                    // onUnusedTicket sees this ticket.
                    SyncFlags.hasAddOns = ticket.getAddOns() != null;
                    SyncFlags.selectedTicket = ticket;
                    ticketsAdapter.onUnusedTicket.invoke(ticket.getOutletId(), ticket.isFreeTicket());
                    return;
                }
                return;
        }
    }

    /**
     * A shortcut for the terms-button listener, equal to passing action 0 to the other
     * constructor.
     */
    public TicketClickListener2(TicketViewHolder ticketsAdapter, Ticket ticket) {
        this.action = 0;
        this.adapter = ticketsAdapter;
        this.ticket = ticket;
    }
}
