/*
 * Packages one purchase record as the navigation argument for a single action. The constructor
 * puts the record into the arguments map, and getArguments() copies it into a Bundle as Parcelable
 * or Serializable depending on its declared type. The getter, equals, hashCode and toString all
 * read that same map entry.
 */
package app.queue;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenretix.customer.R;
import com.zenretix.customer.models.TicketPurchaseData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries one ticketPurchaseData argument for the action whose id getActionId() returns.
 */
public final class ActionJoinQueueToSummary implements androidx.navigation.NavDirections {
    /**
     * Public and mutable, so other code can still add or remove keys after construction; every
     * method here reads it on each call.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionJoinQueueToSummary(TicketPurchaseData ticketPurchaseData) {
        // Null is accepted and stored, so the key is always present and getArguments() always writes it.
        this.arguments.put("ticketPurchaseData", ticketPurchaseData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("ticketPurchaseData")) {
            TicketPurchaseData ticketPurchaseData = (TicketPurchaseData) this.arguments.get("ticketPurchaseData");
            // The branch depends on the declared class, not on the value; a null value also goes
            // this way, because Class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(TicketPurchaseData.class) || ticketPurchaseData == null) {
                __result.putParcelable("ticketPurchaseData", (Parcelable) Parcelable.class.cast(ticketPurchaseData));
            } else if (Serializable.class.isAssignableFrom(TicketPurchaseData.class)) {
                __result.putSerializable("ticketPurchaseData", (Serializable) Serializable.class.cast(ticketPurchaseData));
            } else {
                // Reached only for a non-null record whose type has neither interface, so the
                // failure shows up when the Bundle is built.
                throw new UnsupportedOperationException(TicketPurchaseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_join_queue_to_summary;
    }

    @SuppressWarnings("unchecked")
    public TicketPurchaseData getTicketPurchaseData() {
        return (TicketPurchaseData) this.arguments.get("ticketPurchaseData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionJoinQueueToSummary that = (ActionJoinQueueToSummary) object;
        // Presence can differ only if the public map was changed after construction, because the
        // constructor always puts the key.
        if (this.arguments.containsKey("ticketPurchaseData") != that.arguments.containsKey("ticketPurchaseData")) {
            return false;
        }
        if (getTicketPurchaseData() != null ? !getTicketPurchaseData().equals(that.getTicketPurchaseData()) : that.getTicketPurchaseData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked case: with a null record, result becomes 31 * 1 + 0 = 31, and then 31 * 31 +
        // actionId = 961 + actionId.
        result = 31 * result + (getTicketPurchaseData() != null ? getTicketPurchaseData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionJoinQueueToSummary(actionId=" + getActionId() + "){"
                + "ticketPurchaseData=" + getTicketPurchaseData()
                + "}";
    }
}
