/*
 * Binds Ticket items to item_ticket rows in a RecyclerView list. Each view holder is created with
 * the four callbacks the adapter holds. Binding fills the name, validity, add-on, price and badge
 * views, then picks a background, icon, status label and row click listener from the ticket's
 * status. Most views are set on every bind and the icon and date label are reset first, because
 * rows are recycled and would otherwise keep another ticket's state.
 */
package app.tickets.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.airbnb.epoxy.w_2;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.ticket.AddOns;
import com.zenretix.domain.type.models.ticket.PreferredStylist;
import com.zenretix.domain.type.models.ticket.Ticket;

import app.binding.TicketItemBinding;
import config.AppConfig;
import app.ui.animation.ViewUtilsKt;

public final class TicketsAdapter extends ListAdapter<Object, TicketViewHolder> {
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function2 onItemAction;
    public final kotlin.jvm.functions.Function1 onQueueClick;
    public final kotlin.jvm.functions.Function1 onDetailsClick;

    public TicketsAdapter(kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function2 onItemAction, kotlin.jvm.functions.Function1 onQueueClick, kotlin.jvm.functions.Function1 onDetailsClick) {
        // The callbacks are only stored here and passed to each TicketViewHolder as it is created.
        super(new w_2(23));
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.onQueueClick = onQueueClick;
        this.onDetailsClick = onDetailsClick;
    }

    @Override
    public final TicketViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still used for layout params.
        TicketItemBinding bind = TicketItemBinding.bind(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_ticket, recyclerView, false));
        return new TicketViewHolder(bind, this.onItemClick, this.onItemAction, this.onQueueClick, this.onDetailsClick);
    }

    @Override
    public final void onBindViewHolder(TicketViewHolder holder, int i) {
        TicketViewHolder ticketViewHolder = holder;
        Object item = getItem(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // Items must all be Ticket instances, or this cast throws ClassCastException.
        Ticket ticket = (Ticket) item;
        TicketItemBinding binding = ticketViewHolder.binding;
        // The name line is the lbl_name_and_unit_no string formatted with outlet name and unit
        // number.
        binding.tvTicketName.setText(binding.rootView.getContext().getString(R.string.lbl_name_and_unit_no, ticket.getOutletName(), ticket.getOutletUnitNumber()));
        binding.tvValidTillDate.setText(ticket.getDateValidTill());
        if (ticket.getAddOns() != null) {
            Group group = binding.groupAddOns;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "groupAddOns");
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the add-on group but keeps
            // the space it takes.
            group.setVisibility(0);
        } else {
            Group group2 = binding.groupAddOns;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group2, "groupAddOns");
            group2.setVisibility(4);
        }
        // With no add-ons the label block below is skipped, so tvAddOns keeps any earlier text
        // while its group stays invisible.
        AddOns addOns = ticket.getAddOns();
        // Picks one add-on label. Priority queue plus a stylist id passing the check gives the
        // combined message. Priority alone gives the express pass message. A stylist id alone
        // gives the choose-my-stylist message. If none applies, the text is cleared.
        addOnsText:
        if (addOns != null) {
            // areEqual against Boolean.TRUE treats a null isPriorityQueue as false. Example:
            // priority true with stylist id "  " fails the isBlank test and falls through to the
            // express pass text.
            if (kotlin.jvm.internal.Intrinsics.areEqual(addOns.isPriorityQueue(), Boolean.TRUE)) {
                PreferredStylist preferredStylist = addOns.getPreferredStylist();
                String id2 = preferredStylist != null ? preferredStylist.getId() : null;
                if (id2 != null && !kotlin.text.StringsKt.isBlank(id2)) {
                    binding.tvAddOns.setText(binding.rootView.getContext().getString(R.string.message_express_pass_choose_my_stylist));
                    break addOnsText;
                }
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(addOns.isPriorityQueue(), Boolean.TRUE)) {
                binding.tvAddOns.setText(binding.rootView.getContext().getString(R.string.message_express_pass));
            } else {
                PreferredStylist preferredStylist2 = addOns.getPreferredStylist();
                String id3 = preferredStylist2 != null ? preferredStylist2.getId() : null;
                if (id3 != null && !kotlin.text.StringsKt.isBlank(id3)) {
                    binding.tvAddOns.setText(binding.rootView.getContext().getString(R.string.message_choose_my_stylist));
                } else {
                    binding.tvAddOns.setText("");
                }
            }
        }
        MaterialTextView materialTextView = binding.tvPrice;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialTextView, "tvPrice");
        // The price is shown first and hidden again below, so each bind decides it afresh.
        // Example: a paid ticket with status "Used" shows the price; a free ticket or any
        // "Inqueue" ticket hides it.
        materialTextView.setVisibility(0);
        materialTextView.setText(binding.rootView.getContext().getString(R.string.price_with_dollar_sign, ticket.getPrice()));
        View inQueueView = binding.tvInQueue;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inQueueView, "tvInQueue");
        // 8 is View.GONE. Example: a free ticket in "Inqueue" shows only the queue badge, since
        // the price is hidden and tvFree needs a status other than "Inqueue".
        inQueueView.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(ticket.getStatus(), "Inqueue") ? 0 : 8);
        if (ticket.isFreeTicket() || kotlin.jvm.internal.Intrinsics.areEqual(ticket.getStatus(), "Inqueue")) {
            materialTextView.setVisibility(8);
        }
        View freeView = binding.tvFree;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(freeView, "tvFree");
        freeView.setVisibility(ticket.isFreeTicket() && !kotlin.jvm.internal.Intrinsics.areEqual(ticket.getStatus(), "Inqueue") ? 0 : 8);
        View disableView = binding.flDisable;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disableView, "flDisable");
        // flDisable is shown when isDisable is true; the row's own click listener is still set
        // below.
        disableView.setVisibility(ticket.isDisable() ? 0 : 8);
        View tncView = binding.tvTnc;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tncView, "tvTnc");
        tncView.setVisibility(ticket.getShowTnc() ? 0 : 8);
        // A new T&C listener holding this holder and ticket is set on every bind, replacing the
        // one from the row's previous ticket.
        tncView.setOnClickListener(new TicketClickListener2(ticketViewHolder, ticket));
        String status = ticket.getStatus();
        // getStatus must be non-null here. The switch matches on String.hashCode values and each
        // case confirms with equals, since different strings can share a hash; a hash match that
        // fails equals breaks to the default path.
        int hashCode = status.hashCode();
        View background = binding.bgImageView;
        View view = binding.rootView;
        // A recycled row drops the used icon and status text of a finished ticket it showed.
        binding.icon.setBackgroundResource(0);
        binding.tvDateLabel.setText("");
        // Finished tickets break out of this block and get the "used" look below
        finishedTicket:
        {
            switch (hashCode) {
                case -676445646:
                    if (!status.equals("Forfeited")) {
                        break;
                    }
                    break finishedTicket;
                case -674557204:
                    if (!status.equals("Inqueue")) {
                        break;
                    }
                    // Queued rows take their own background and click type 1 and return before the
                    // used icon and status label are set, so those stay cleared from above.
                    background.setBackgroundResource(2131231018);
                    view.setOnClickListener(new TicketClickListener2(ticket, ticketViewHolder, 1));
                    return;
                case 2645981:
                    if (!status.equals("Used")) {
                        break;
                    }
                    break finishedTicket;
                case 2672052:
                    if (!status.equals("Void")) {
                        break;
                    }
                    break finishedTicket;
                case 355417861:
                    if (!status.equals("Expired")) {
                        break;
                    }
                    break finishedTicket;
                case 1984265382:
                    if (!status.equals("CuttingNow")) {
                        break;
                    }
                    break finishedTicket;
                default:
                    break;
            }
            // Any status not listed, or a hash match whose equals failed, lands here with click
            // type 3 and a different background.
            view.setOnClickListener(new TicketClickListener2(ticket, ticketViewHolder, 3));
            background.setBackgroundResource(2131231019);
            return;
        }
        binding.icon.setBackgroundResource(R.drawable.ic_stylist_used);
        background.setBackgroundResource(2131231016);
        // The T&C view goes to ViewUtilsKt.hideView after getShowTnc set its visibility above, and
        // finished rows get click type 2.
        ViewUtilsKt.hideView(tncView);
        view.setOnClickListener(new TicketClickListener2(ticket, ticketViewHolder, 2));
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The date label text comes from AppConfig.getStatusText for the raw status, for example
        // "Expired" or "CuttingNow".
        binding.tvDateLabel.setText(AppConfig.getStatusText(context, ticket.getStatus()));
    }
}
