/*
 * Holds one ticket row's view binding and the four callbacks that TicketClickListener2 invokes on
 * clicks. The binding's root view is passed to RecyclerView.ViewHolder as the item view.
 */
package app.tickets.ui;

import app.binding.TicketItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TicketViewHolder extends RecyclerView.ViewHolder {
    public final TicketItemBinding binding;
    /**
     * Receives a ticket id from action 1 when the ticket is not disabled.
     */
    public final Function1 onInQueueTicket;
    /**
     * Receives outlet id and free-ticket flag from the default action.
     */
    public final Function2 onUnusedTicket;
    /**
     * Receives a ticket id from action 2.
     */
    public final Function1 onUsedTicket;
    /**
     * Receives the whole ticket from action 0, with no disabled check.
     */
    public final Function1 onTncButton;

    public TicketViewHolder(TicketItemBinding binding, Function1 onActionInQueueTicket, Function2 onActionUnusedTicket, Function1 onActionUsedTicket, Function1 onActionTncButton) {
        super(binding.rootView);
        // Each callback is checked for null and throws at construction. The binding is not checked
        // here, but reading rootView above already needs it non-null.
        Intrinsics.checkNotNullParameter(onActionInQueueTicket, "onActionInQueueTicket");
        Intrinsics.checkNotNullParameter(onActionUnusedTicket, "onActionUnusedTicket");
        Intrinsics.checkNotNullParameter(onActionUsedTicket, "onActionUsedTicket");
        Intrinsics.checkNotNullParameter(onActionTncButton, "onActionTncButton");
        this.binding = binding;
        this.onInQueueTicket = onActionInQueueTicket;
        this.onUnusedTicket = onActionUnusedTicket;
        this.onUsedTicket = onActionUsedTicket;
        this.onTncButton = onActionTncButton;
    }
}
