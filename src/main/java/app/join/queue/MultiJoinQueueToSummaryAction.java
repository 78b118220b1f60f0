/*
 * Navigation directions to the summary destination that carry one TicketPurchaseData argument
 * under the key "ticketPurchaseData". The constructor puts the value into a map. getArguments
 * turns that map into a Bundle, using Parcelable first and Serializable as the fallback. equals,
 * hashCode and toString all work on the same single map entry.
 */
package app.join.queue;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.TicketPurchaseData;

import input.editing.HashCombiner;

import java.io.Serializable;
import java.util.HashMap;

public final class MultiJoinQueueToSummaryAction implements NavDirections {
    /**
     * Argument store keyed by name. The constructor sets its only key, so the containsKey checks
     * below always find it.
     */
    public final HashMap values;

    @Override
    public final int getActionId() {
        return R.id.action_multi_join_queue_to_summary;
    }

    public MultiJoinQueueToSummaryAction(TicketPurchaseData ticketPurchaseData) {
        this.values = new HashMap();
        this.values.put("ticketPurchaseData", ticketPurchaseData);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("ticketPurchaseData")) {
            TicketPurchaseData ticketPurchaseData = (TicketPurchaseData) this.values.get("ticketPurchaseData");
            // The checks test the class, not the instance. A null value is also written with
            // putParcelable, so the Bundle has the key even when the data is null.
            if (Parcelable.class.isAssignableFrom(TicketPurchaseData.class) || ticketPurchaseData == null) {
                __result.putParcelable("ticketPurchaseData", (Parcelable) Parcelable.class.cast(ticketPurchaseData));
            } else if (Serializable.class.isAssignableFrom(TicketPurchaseData.class)) {
                __result.putSerializable("ticketPurchaseData", (Serializable) Serializable.class.cast(ticketPurchaseData));
            } else {
                // Reached only if TicketPurchaseData implements neither interface. In that case
                // every getArguments call throws, because the constructor always stores the key.
                throw new UnsupportedOperationException(TicketPurchaseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public final TicketPurchaseData getTicketPurchaseData() {
        return (TicketPurchaseData) this.values.get("ticketPurchaseData");
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MultiJoinQueueToSummaryAction that = (MultiJoinQueueToSummaryAction) object;
        // Key presence is compared before the values, so an action without the entry is not equal
        // to one that holds an explicit null.
        if (this.values.containsKey("ticketPurchaseData") != that.values.containsKey("ticketPurchaseData")) {
            return false;
        }
        if (getTicketPurchaseData() != null) {
            if (!getTicketPurchaseData().equals(that.getTicketPurchaseData())) {
                z = false;
            }
        } else if (that.getTicketPurchaseData() != null) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Null data adds 0 here, which matches equals treating two null values as equal.
        return HashCombiner.combine(31, getTicketPurchaseData() != null ? getTicketPurchaseData().hashCode() : 0, 31, R.id.action_multi_join_queue_to_summary);
    }

    @Override
    public final String toString() {
        return "ActionMultiJoinQueueToSummary(actionId=2131361927){" + "ticketPurchaseData=" + getTicketPurchaseData() + "}";
    }
}
