/*
 * Describes one navigation step, from the stylist choice screen to the summary, that carries a
 * single non-null TicketPurchaseData. The constructor rejects null and stores the value in the
 * arguments map. getArguments turns that map into a Bundle, and getActionId names the navigation
 * action. equals, hashCode and toString all depend on the stored value, and hashCode also uses the
 * action id.
 */
package app.queue.stylist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.TicketPurchaseData;

import java.io.Serializable;
import java.util.HashMap;

import input.editing.HashCombiner;

public final class ActionChooseMyStylistToSummary implements NavDirections {
    /**
     * Keyed by argument name. The constructor always puts "ticketPurchaseData", so the containsKey
     * checks below find it for any instance built through it. The map is public and mutable, so
     * code that edits it directly changes what getArguments and equals see.
     */
    public final HashMap arguments = new HashMap();

    public ActionChooseMyStylistToSummary(TicketPurchaseData ticketPurchaseData) {
        if (ticketPurchaseData == null) {
            throw new IllegalArgumentException("Argument \"ticketPurchaseData\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("ticketPurchaseData", ticketPurchaseData);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("ticketPurchaseData")) {
            TicketPurchaseData ticketPurchaseData = (TicketPurchaseData) hashMap.get("ticketPurchaseData");
            // The class checks test the declared type, not the instance. A Parcelable type, or a
            // null value, goes in with putParcelable. Otherwise the type must be Serializable, or
            // an UnsupportedOperationException is thrown when the Bundle is built.
            if (Parcelable.class.isAssignableFrom(TicketPurchaseData.class) || ticketPurchaseData == null) {
                bundle.putParcelable("ticketPurchaseData", (Parcelable) Parcelable.class.cast(ticketPurchaseData));
            } else {
                if (!Serializable.class.isAssignableFrom(TicketPurchaseData.class)) {
                    throw new UnsupportedOperationException(TicketPurchaseData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("ticketPurchaseData", (Serializable) Serializable.class.cast(ticketPurchaseData));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_choose_my_stylist_to_summary;
    }

    public final TicketPurchaseData getTicketPurchaseData() {
        return (TicketPurchaseData) this.arguments.get("ticketPurchaseData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Key presence is compared before the values, so an instance that lacks the key never
        // equals one that holds it, even when that value is null.
        if ((obj == null || ActionChooseMyStylistToSummary.class != obj.getClass()) || this.arguments.containsKey("ticketPurchaseData") != ((ActionChooseMyStylistToSummary) obj).arguments.containsKey("ticketPurchaseData")) {
            return false;
        }
        if (getTicketPurchaseData() != null) {
            if (!getTicketPurchaseData().equals(((ActionChooseMyStylistToSummary) obj).getTicketPurchaseData())) {
                return false;
            }
        } else if (((ActionChooseMyStylistToSummary) obj).getTicketPurchaseData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the stored value's hash, or 0 when it is null, with the action id through
        // HashCombiner, pairing each with 31.
        return HashCombiner.combine(31, getTicketPurchaseData() != null ? getTicketPurchaseData().hashCode() : 0, 31, R.id.action_choose_my_stylist_to_summary);
    }

    @Override
    public final String toString() {
        return "ActionChooseMyStylistToSummary(actionId=2131361879){ticketPurchaseData=" + getTicketPurchaseData() + "}";
    }
}
