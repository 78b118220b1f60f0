/*
 * List adapter for the unused-ticket picker. It tracks the selection in two parallel lists,
 * positions and tickets, plus a single-selection flag. onCreateViewHolder inflates a row, checks
 * that each required child view exists, and wires the row's three TicketItemCallback objects back
 * to this adapter. onBindViewHolder draws a row from its ticket and the current selection.
 * addToSelection and selectOnly change the lists, report selectedTickets through
 * onSelectionChanged, and redraw every row.
 */
package app.join.queue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TimerOverlayBinding;

import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.w_2;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;
import com.zenretix.customer.models.AddOnsParcel;
import com.zenretix.customer.models.PreferredStylistParcel;
import com.zenretix.customer.models.TicketParcel;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class UnusedTicketAdapter extends ListAdapter<TicketParcel, RecyclerView.ViewHolder> {
    /**
     * Set to true by selectOnly and to false by addToSelection. It decides which rows are covered
     * on bind, and it makes the next addToSelection start a new selection.
     */
    public boolean singleSelection;
    public final Function1 onSelectionChanged;
    public final Function1 onActionSeeTnc;
    /**
     * Kept in step with selectedTickets. addToSelection and selectOnly add to or clear both lists
     * together, so index i in each refers to the same pick.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * This same list object, not a copy, is passed to onSelectionChanged on every change.
     */
    public final ArrayList<TicketParcel> selectedTickets = new ArrayList<>();

    public UnusedTicketAdapter(QueueListObserver onSelectionChanged2, QueueListObserver onActionSeeTnc2) {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new w_2(19));
        this.onSelectionChanged = onSelectionChanged2;
        this.onActionSeeTnc = onActionSeeTnc2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unused_ticket, parent, false);
        // i always holds the id of the view being looked up, so the exception below names the
        // first missing child by its resource name.
        int i = R.id.flDisable;
        FrameLayout flDisable = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flDisable);
        if (flDisable != null) {
            i = R.id.groupAddOns;
            Group groupAddOns = (Group) ViewBindings.findChildViewById(inflate, R.id.groupAddOns);
            if (groupAddOns != null) {
                i = R.id.ivCheckBox;
                ImageView ivCheckBox = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCheckBox);
                if (ivCheckBox != null) {
                    i = R.id.ivQueueTicket;
                    ImageView ivQueueTicket = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivQueueTicket);
                    if (ivQueueTicket != null) {
                        i = R.id.llUnusedTicketRoot;
                        LinearLayout llUnusedTicketRoot = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llUnusedTicketRoot);
                        if (llUnusedTicketRoot != null) {
                            i = R.id.tvAddOns;
                            MaterialTextView tvAddOns = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvAddOns);
                            if (tvAddOns != null) {
                                i = R.id.tvLabelAddOns;
                                MaterialTextView tvLabelAddOns = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvLabelAddOns);
                                if (tvLabelAddOns != null) {
                                    i = R.id.tvLabelStylistName;
                                    MaterialTextView tvLabelStylistName = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvLabelStylistName);
                                    if (tvLabelStylistName != null) {
                                        i = R.id.tvSeeTnc;
                                        TextView tvSeeTnc = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSeeTnc);
                                        if (tvSeeTnc != null) {
                                            i = R.id.tvTicketType;
                                            MaterialTextView tvTicketType = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvTicketType);
                                            if (tvTicketType != null) {
                                                i = R.id.tvValidTillDate;
                                                MaterialTextView tvValidTillDate = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvValidTillDate);
                                                if (tvValidTillDate != null) {
                                                    // onBindViewHolder reaches these views through this
                                                    // binding's fields, whose names differ from the view
                                                    // ids. The null-check labels in onBindViewHolder
                                                    // give the matching id for each field.
                                                    TimerOverlayBinding itemApprovedBinding = new TimerOverlayBinding((ConstraintLayout) inflate, flDisable, groupAddOns, ivCheckBox, ivQueueTicket, llUnusedTicketRoot, tvAddOns, tvLabelAddOns, tvLabelStylistName, tvSeeTnc, tvTicketType, tvValidTillDate, 3);
                                                    // Codes 0, 1 and 2 become the holder's
                                                    // onAddOnsClick, onSelect and onDeselect, in that
                                                    // order of constructor parameters.
                                                    TicketItemCallback ticketItemCallback = new TicketItemCallback(this, 0);
                                                    TicketItemCallback ticketItemCallback2 = new TicketItemCallback(this, 1);
                                                    TicketItemCallback ticketItemCallback3 = new TicketItemCallback(this, 2);
                                                    return new UnusedTicketViewHolder(itemApprovedBinding, ticketItemCallback, ticketItemCallback2, ticketItemCallback3, this.onActionSeeTnc);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UnusedTicketViewHolder holder = (UnusedTicketViewHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        TicketParcel ticketParcel = (TicketParcel) item;
        ArrayList<Integer> selectedPosition = this.selectedPositions;
        // z is the single-selection flag as it stands when the row is bound.
        boolean z = this.singleSelection;
        Intrinsics.checkNotNullParameter(selectedPosition, "selectedPosition");
        TimerOverlayBinding binding = holder.binding;

        ((MaterialTextView) binding.timerMinuteText).setText(ticketParcel.getDateValidTill());

        View textView = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvSeeTnc");
        // 0 and 8 are View.VISIBLE and View.GONE, here and in the visibility calls below.
        textView.setVisibility(ticketParcel.getShowTnc() ? 0 : 8);
        // A new listener is set on every bind. It replaces the one from the previous ticket when a
        // holder is recycled.
        textView.setOnClickListener(v -> holder.onActionSeeTnc.invoke(ticketParcel));

        TextView textView2 = (MaterialTextView) binding.timerSecondText;
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.rootLayout;
        textView2.setText(constraintLayout.getContext().getString(ticketParcel.isFreeTicket() ? R.string.free_ticket : R.string.queue_ticket));

        boolean z2 = ticketParcel.isDisable();
        View viewGroup = binding.contentView;
        // A disabled ticket is always covered. With a selection in single mode, tickets without
        // add-ons are covered; in multi mode, tickets with add-ons are covered. With nothing
        // selected, an enabled row is not covered.
        if (z2) {
            FrameLayout frameLayout = (FrameLayout) viewGroup;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "flDisable");
            frameLayout.setVisibility(0);
        } else if (!selectedPosition.isEmpty() && z) {
            FrameLayout frameLayout2 = (FrameLayout) viewGroup;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "flDisable");
            frameLayout2.setVisibility(ticketParcel.getAddOns() == null ? 0 : 8);
        } else if (!selectedPosition.isEmpty() && !z) {
            FrameLayout frameLayout3 = (FrameLayout) viewGroup;
            Intrinsics.checkNotNullExpressionValue(frameLayout3, "flDisable");
            frameLayout3.setVisibility(ticketParcel.getAddOns() != null ? 0 : 8);
        } else {
            FrameLayout frameLayout4 = (FrameLayout) viewGroup;
            Intrinsics.checkNotNullExpressionValue(frameLayout4, "flDisable");
            frameLayout4.setVisibility(8);
        }
        Group group = (Group) binding.topDivider;
        Intrinsics.checkNotNullExpressionValue(group, "groupAddOns");
        // The add-ons label and text show only when the ticket has an AddOnsParcel.
        group.setVisibility(ticketParcel.getAddOns() != null ? 0 : 8);
        AddOnsParcel addOns = ticketParcel.getAddOns();
        if (addOns != null) {
            boolean z3 = false;
            // isPriorityQueue is compared with areEqual against TRUE, so a null value counts as
            // not priority.
            if (Intrinsics.areEqual(addOns.isPriorityQueue(), (Object) Boolean.TRUE)) {
                PreferredStylistParcel preferredStylist = addOns.getPreferredStylist();
                String id = preferredStylist != null ? preferredStylist.getId() : null;
                // z3 needs both a priority queue and a preferred stylist id that is non-null and
                // not blank. isBlank also treats a whitespace-only id as blank.
                if (!(id == null || kotlin.text.StringsKt.isBlank(id))) {
                    z3 = true;
                }
            }
            // Three messages are possible: priority with a stylist, priority only, or neither.
            // Example: isPriorityQueue null with stylist id "7" skips both priority branches and
            // shows the choose-my-stylist message.
            if (z3) {
                ((MaterialTextView) binding.overlayView).setText(((ConstraintLayout) binding.rootLayout).getContext().getString(R.string.message_express_pass_choose_my_stylist));
            } else if (Intrinsics.areEqual(addOns.isPriorityQueue(), (Object) Boolean.TRUE)) {
                ((MaterialTextView) binding.overlayView).setText(constraintLayout.getContext().getString(R.string.message_express_pass));
            } else {
                ((MaterialTextView) binding.overlayView).setText(constraintLayout.getContext().getString(R.string.message_choose_my_stylist));
            }
        }

        // Same first-match linear scan as in TicketItemClickListener, done against the position
        // being bound.
        boolean isSelectedQueue = false;
        Iterator<Integer> it = selectedPosition.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((Number) next).intValue() == position) {
                isSelectedQueue = true;
                break;
            }
        }

        // The check icon and the border are chosen together: selected rows get the "on" icon and
        // blue border, other rows get the "off" icon and light-grey border.
        kotlin.Pair<Integer, Integer> drawables = isSelectedQueue
                ? new kotlin.Pair<>(Integer.valueOf(R.drawable.ic_check_on), Integer.valueOf(R.drawable.bg_border_blue_round_4))
                : new kotlin.Pair<>(Integer.valueOf(R.drawable.ic_check_off), Integer.valueOf(R.drawable.bg_border_light_grey_round_4));
        int intValue = drawables.getFirst();
        int intValue2 = drawables.getSecond();
        ImageView imageView = (ImageView) binding.badgeView;
        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(constraintLayout.getContext(), intValue));
        LinearLayout linearLayout = (LinearLayout) binding.ctaView;
        linearLayout.setBackgroundResource(intValue2);
        // The listener keeps the bind-time position and the live selection list.
        linearLayout.setOnClickListener(new TicketItemClickListener(ticketParcel, holder, position, selectedPosition));
    }

    /**
     * Multi-select add. If the adapter is in single mode, it first drops the earlier pick and
     * leaves single mode, then appends. Example: after selectOnly(2, a), addToSelection(5, b)
     * gives positions [5], and addToSelection(7, c) then gives [5, 7]. Nothing checks for
     * duplicates, so adding a position twice lists it twice.
     */
    public final void addToSelection(int position, TicketParcel ticketParcel) {
        if (this.singleSelection) {
            this.singleSelection = false;
            this.selectedPositions.clear();
            this.selectedTickets.clear();
        }
        this.selectedPositions.add(Integer.valueOf(position));
        this.selectedTickets.add(ticketParcel);
        this.onSelectionChanged.invoke(this.selectedTickets);
        // Every row is rebound because a change in the selection can flip the cover and check
        // state of rows other than the one tapped.
        notifyDataSetChanged();
    }

    /**
     * Replaces any selection with exactly one ticket and enters single mode. Example: positions
     * [5, 7] become [2].
     */
    public final void selectOnly(int position, TicketParcel ticketParcel) {
        this.singleSelection = true;
        this.selectedPositions.clear();
        this.selectedPositions.add(Integer.valueOf(position));
        this.selectedTickets.clear();
        this.selectedTickets.add(ticketParcel);
        this.onSelectionChanged.invoke(this.selectedTickets);
        notifyDataSetChanged();
    }

    /** Redraws every row, so check boxes, borders and covers follow the selection. */
    public final void refreshSelection() {
        notifyDataSetChanged();
    }
}
