/*
 * Epoxy model for one queued-ticket card. It carries the ticket's text fields, a QR bitmap, an
 * expanded flag, requeue and leave permissions and three click listeners. bind turns these into
 * visibility, text, alpha and handlers on a QueueTicketViewHolder. The controller fills the fields
 * through the builder setters, each calling onMutation first, then adds the model; equals and
 * hashCode cover every field, so a diff rebinds the card when any shown value changes. A
 * queueNumber of -99 switches the card's layout: the count hides, the QR dims and requeue can be
 * offered.
 */
package app.epoxy;

import android.graphics.Bitmap;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.zenretix.customer.R;

public final class TicketInQueueModel extends EpoxyModelWithHolder implements GeneratedModel {

    /**
     * Top padding in pixels for the root view; bind also resets left, right and bottom padding to
     * 0.
     */
    public int paddingTop;
    /**
     * Drives the count text. A value of 1 picks a dedicated next-in-line string, and -99 hides the
     * count and dims the QR code.
     */
    public int queueNumber;
    public String ticketName;
    public String stylistName;
    public String joinDate;
    public String ticketDisplayNumber;
    public Bitmap qrCode;
    /**
     * When false, the options control, group2, both stylist views and the requeue button are all
     * hidden regardless of the other fields.
     */
    public boolean isExpended;
    public View.OnClickListener onClickedReQueueListener;

    public View.OnClickListener onClickedOptionsListener;
    /**
     * Only enables or disables the requeue button; whether it shows at all depends on queueNumber
     * and expansion.
     */
    public boolean canRequeue;
    public boolean canLeaveQueue;

    public View.OnClickListener onClickedQRCodeListener;

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TicketInQueueModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TicketInQueueModel that = (TicketInQueueModel) o;
        if (paddingTop != that.paddingTop) {
            return false;
        }
        if (queueNumber != that.queueNumber) {
            return false;
        }
        // Strings are compared null-safely: two nulls match, and a null never matches a non-null.
        if (ticketName != null ? !ticketName.equals(that.ticketName) : that.ticketName != null) {
            return false;
        }
        if (stylistName != null ? !stylistName.equals(that.stylistName) : that.stylistName != null) {
            return false;
        }
        if (joinDate != null ? !joinDate.equals(that.joinDate) : that.joinDate != null) {
            return false;
        }
        if (ticketDisplayNumber != null ? !ticketDisplayNumber.equals(that.ticketDisplayNumber) : that.ticketDisplayNumber != null) {
            return false;
        }
        if (qrCode != null ? !qrCode.equals(that.qrCode) : that.qrCode != null) {
            return false;
        }
        if (isExpended != that.isExpended) {
            return false;
        }
        if (canRequeue != that.canRequeue) {
            return false;
        }
        if (canLeaveQueue != that.canLeaveQueue) {
            return false;
        }
        // Each listener setter call wraps the listener in a new object. Comparing by presence
        // therefore keeps a rebuilt model with the same data equal to the old one.
        if ((onClickedOptionsListener == null) != (that.onClickedOptionsListener == null)) {
            return false;
        }
        if ((onClickedReQueueListener == null) != (that.onClickedReQueueListener == null)) {
            return false;
        }
        return (onClickedQRCodeListener == null) == (that.onClickedQRCodeListener == null);
    }

    @Override
    public final int hashCode() {
        // Scales the parent hash, then folds in each field with the multiplier 31. Booleans add 1
        // or 0, and a null string or bitmap adds 0.
        int result = super.hashCode() * 28629151 + paddingTop;
        result = 31 * result + queueNumber;
        result = 31 * result + (ticketName != null ? ticketName.hashCode() : 0);
        result = 31 * result + (stylistName != null ? stylistName.hashCode() : 0);
        result = 31 * result + (joinDate != null ? joinDate.hashCode() : 0);
        result = 31 * result + (ticketDisplayNumber != null ? ticketDisplayNumber.hashCode() : 0);
        result = 31 * result + (qrCode != null ? qrCode.hashCode() : 0);
        result = 31 * result + (isExpended ? 1 : 0);
        result = 31 * result + (canRequeue ? 1 : 0);
        result = 31 * result + (canLeaveQueue ? 1 : 0);
        // Listeners only count by presence
        result = 31 * result + (onClickedOptionsListener != null ? 1 : 0);
        result = 31 * result + (onClickedReQueueListener != null ? 1 : 0);
        result = 31 * result + (onClickedQRCodeListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_ticket_in_queue;
    }

    @Override
    public final TicketInQueueModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final EpoxyHolder createNewHolder(android.view.ViewParent parent) {
        return new QueueTicketViewHolder();
    }



    @Override
    public final void unbind(Object holder) {
        // Nothing to unbind
    }

    @Override
    public final void bind(Object o) {
        QueueTicketViewHolder holder = (QueueTicketViewHolder) o;
        if (isExpended) {
            holder.getRoot().requestFocus();
        }

        // The options control needs both leave permission and expansion.
        holder.getOptions().setVisibility(canLeaveQueue && isExpended ? View.VISIBLE : View.GONE);
        holder.getGroup2().setVisibility(isExpended ? View.VISIBLE : View.GONE);
        // The stylist label shows only for a non-blank name on an expanded card; Kotlin's isBlank
        // treats a whitespace-only name as blank.
        holder.getLabelStylistName().setVisibility(stylistName != null && !kotlin.text.StringsKt.isBlank(stylistName) && isExpended ? View.VISIBLE : View.GONE);
        // Reads the label visibility set on the line above, so it must stay after it; the name and
        // its label always show or hide together.
        holder.getStylistName().setVisibility(holder.getLabelStylistName().getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // Depends on the group2 visibility set just above. Example: queueNumber -99 with
        // isExpended true shows the button, while a collapsed card or any other number hides it.
        holder.getReQueueButton().setVisibility(queueNumber == -99 && holder.getGroup2().getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        holder.getNumberOfInQueue().setVisibility(queueNumber != -99 ? View.VISIBLE : View.GONE);

        // Example: queueNumber 1 yields the next-in-line string, and 4 formats the count string
        // with "4". At -99 the text is still set, but the view was hidden above.
        holder.getNumberOfInQueue().setText(queueNumber == 1 ? holder.getNumberOfInQueue().getContext().getString(R.string.label_you_re_next_in_line) :
                holder.getNumberOfInQueue().getContext().getString(R.string.lbl_no_of_in_queue, String.valueOf(queueNumber)));
        holder.getRoot().setPadding(0, paddingTop, 0, 0);
        holder.getTicketName().setText(ticketName);
        holder.getStylistName().setText(stylistName);
        holder.getJoinedDate().setText(joinDate);
        holder.getTicketDisplayNumber().setText(ticketDisplayNumber);
        // A null qrCode loads nothing and clears the image view.
        if (qrCode != null) {
            com.bumptech.glide.Glide.with(holder.getQrCode()).load(qrCode).into(holder.getQrCode());
        } else {
            // Clearing through Glide cancels any pending load into this recycled view, so an
            // earlier ticket's code cannot land after the image is emptied.
            com.bumptech.glide.Glide.with(holder.getQrCode()).clear(holder.getQrCode());
            holder.getQrCode().setImageDrawable(null);
        }
        holder.getReQueueButton().setEnabled(canRequeue);
        // A new lambda is attached on every bind; tapping the card only moves focus to the root
        // and calls none of the model's listeners.
        holder.getRoot().setOnClickListener(v -> {
            holder.getRoot().requestFocusFromTouch();
        });
        // At -99 the QR code is drawn at a quarter opacity. Otherwise alpha is reset to full,
        // which a recycled view needs after showing a dimmed ticket.
        if (queueNumber == -99) {
            holder.getQrCode().setAlpha(0.25f);
        } else {
            holder.getQrCode().setAlpha(1f);
        }
        // Null listeners clear any handler left on the recycled views by an earlier bind.
        holder.getReQueueButton().setOnClickListener(onClickedReQueueListener);
        holder.getOptions().setOnClickListener(onClickedOptionsListener);
        holder.getQrCode().setOnClickListener(onClickedQRCodeListener);
    }

    @Override
    public final String toString() {
        return "TicketInQueueModel_{paddingTop=" + paddingTop + ", queueNumber=" + queueNumber + ", ticketName=" + ticketName
                + ", stylistName=" + stylistName + ", joinDate=" + joinDate + ", ticketDisplayNumber=" + ticketDisplayNumber
                + ", qrCode=" + qrCode + ", isExpended=" + isExpended + ", canRequeue=" + canRequeue
                + ", canLeaveQueue=" + canLeaveQueue + ", onClickedOptionsListener=" + onClickedOptionsListener
                + ", onClickedReQueueListener=" + onClickedReQueueListener + ", onClickedQRCodeListener="
                + onClickedQRCodeListener + "}" + super.toString();
    }

    // The generated builder setters that the controller calls.
    public TicketInQueueModel id(CharSequence id) { super.id(id); return this; }
    public TicketInQueueModel paddingTop(int paddingTop) { onMutation(); this.paddingTop = paddingTop; return this; }
    public TicketInQueueModel queueNumber(int queueNumber) { onMutation(); this.queueNumber = queueNumber; return this; }
    public TicketInQueueModel ticketName(String ticketName) { onMutation(); this.ticketName = ticketName; return this; }
    public TicketInQueueModel stylistName(String stylistName) { onMutation(); this.stylistName = stylistName; return this; }
    public TicketInQueueModel joinDate(String joinDate) { onMutation(); this.joinDate = joinDate; return this; }
    public TicketInQueueModel ticketDisplayNumber(String ticketDisplayNumber) { onMutation(); this.ticketDisplayNumber = ticketDisplayNumber; return this; }
    public TicketInQueueModel qrCode(android.graphics.Bitmap qrCode) { onMutation(); this.qrCode = qrCode; return this; }
    public TicketInQueueModel canRequeue(boolean canRequeue) { onMutation(); this.canRequeue = canRequeue; return this; }
    public TicketInQueueModel isExpended(boolean isExpended) { onMutation(); this.isExpended = isExpended; return this; }
    public TicketInQueueModel canLeaveQueue(boolean canLeaveQueue) { onMutation(); this.canLeaveQueue = canLeaveQueue; return this; }
    /**
     * A null argument stores null instead of a wrapper, which equals and hashCode then treat as
     * absent.
     */
    public TicketInQueueModel onClickedOptionsListener(com.airbnb.epoxy.OnModelClickListener listener) { onMutation(); this.onClickedOptionsListener = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener); return this; }
    public TicketInQueueModel onClickedReQueueListener(com.airbnb.epoxy.OnModelClickListener listener) { onMutation(); this.onClickedReQueueListener = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener); return this; }
    public TicketInQueueModel onClickedQRCodeListener(com.airbnb.epoxy.OnModelClickListener listener) { onMutation(); this.onClickedQRCodeListener = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener); return this; }
}
