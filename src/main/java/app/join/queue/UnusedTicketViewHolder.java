/*
 * Holds one unused-ticket row: the view binding the adapter draws into and the four callbacks that
 * row clicks call. The binding's root view becomes the holder's item view. The adapter passes in
 * three TicketItemCallback objects, for add-ons, select and deselect, plus its onActionSeeTnc
 * callback.
 */
package app.join.queue;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TimerOverlayBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UnusedTicketViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int CLASS_INIT;
    public final TimerOverlayBinding binding;
    public final Function1 onActionSeeTnc;
    public final Function2 onAddOnsClick;
    public final Function2 onDeselect;
    public final Function2 onSelect;

    static {
        CLASS_INIT = 0;
    }

    public UnusedTicketViewHolder(TimerOverlayBinding binding2, TicketItemCallback onAddOnsClick2, TicketItemCallback onSelect2, TicketItemCallback onDeselect2, Function1 onActionSeeTnc2) {
        super((ConstraintLayout) binding2.rootLayout);
        // Only onActionSeeTnc is null-checked. The three TicketItemCallback arguments are stored
        // without a check.
        Intrinsics.checkNotNullParameter(onActionSeeTnc2, "onActionSeeTnc");
        this.binding = binding2;
        this.onAddOnsClick = onAddOnsClick2;
        this.onSelect = onSelect2;
        this.onDeselect = onDeselect2;
        this.onActionSeeTnc = onActionSeeTnc2;
    }
}
