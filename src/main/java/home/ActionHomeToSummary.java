/*
 * Navigation directions from home to the purchase summary, carrying one ticket purchase data
 * argument in a map. getArguments packs it into a Bundle, choosing Parcelable or Serializable
 * storage from the class's type at runtime, and the getter reads it back. Equality uses that one
 * argument, and hashCode also mixes in the summary action id.
 */
package home;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenretix.customer.R;
import com.zenretix.customer.models.TicketPurchaseData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHomeToSummary implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionHomeToSummary(TicketPurchaseData ticketPurchaseData) {
        // There is no null check here, unlike the promotion directions, so a null purchase data is
        // stored as is.
        arguments.put("ticketPurchaseData", ticketPurchaseData);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("ticketPurchaseData")) {
            TicketPurchaseData ticketPurchaseData = (TicketPurchaseData) arguments.get("ticketPurchaseData");
            // A Parcelable class, or a null value of any class, goes to putParcelable. Only a
            // non-null value of a non-Parcelable class tries Serializable, and the method throws
            // if that is missing too.
            if (!Parcelable.class.isAssignableFrom(TicketPurchaseData.class) && ticketPurchaseData != null) {
                if (!Serializable.class.isAssignableFrom(TicketPurchaseData.class)) {
                    throw new UnsupportedOperationException(TicketPurchaseData.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("ticketPurchaseData", (Serializable) Serializable.class.cast(ticketPurchaseData));
            } else {
                bundle.putParcelable("ticketPurchaseData", (Parcelable) Parcelable.class.cast(ticketPurchaseData));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_home_to_summary;
    }

    public final TicketPurchaseData getTicketPurchaseData() {
        return (TicketPurchaseData) arguments.get("ticketPurchaseData");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (ActionHomeToSummary.class == otherClass) {
                ActionHomeToSummary that = (ActionHomeToSummary) o;
                if (arguments.containsKey("ticketPurchaseData") != that.arguments.containsKey("ticketPurchaseData")) {
                    return false;
                }
                if (getTicketPurchaseData() != null ? !getTicketPurchaseData().equals(that.getTicketPurchaseData()) : that.getTicketPurchaseData() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: null data gives (31 + 0) * 31 plus the action id, that is 961 plus the id.
        return (31 + (getTicketPurchaseData() != null ? getTicketPurchaseData().hashCode() : 0)) * 31 + R.id.action_home_to_summary;
    }

    @Override
    public final String toString() {
        // The action id here is a literal written separately from the R.id value used in
        // getActionId and hashCode.
        return "ActionHomeToSummary(actionId=2131361901){ticketPurchaseData=" + getTicketPurchaseData() + "}";
    }
}
