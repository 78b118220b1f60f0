/*
 * Navigation directions from outlet details straight to the summary screen, carrying one
 * TicketPurchaseData in its arguments map. getArguments places that value in a Bundle as a
 * Parcelable or a Serializable, and getActionId returns the summary action. equals and hashCode
 * compare only the stored payload, with the action id added to the hash. OutletActionClickListener
 * picks this route when the selected ticket has no usable preferred stylist id.
 */
package app.outlet.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.TicketPurchaseData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionOutletDetailsToSummary implements NavDirections {
    /**
     * Holds only the ticketPurchaseData key, which the constructor sets even when the value passed
     * is null.
     */
    public final HashMap arguments;

    public ActionOutletDetailsToSummary(TicketPurchaseData ticketPurchaseData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("ticketPurchaseData", ticketPurchaseData);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("ticketPurchaseData")) {
            TicketPurchaseData ticketPurchaseData = (TicketPurchaseData) this.arguments.get("ticketPurchaseData");
            // A null value skips the Serializable check and goes to putParcelable, so the Bundle
            // still gets the key, holding null.
            if (!Parcelable.class.isAssignableFrom(TicketPurchaseData.class) && ticketPurchaseData != null) {
                if (Serializable.class.isAssignableFrom(TicketPurchaseData.class)) {
                    __result.putSerializable("ticketPurchaseData", (Serializable) Serializable.class.cast(ticketPurchaseData));
                } else {
                    throw new UnsupportedOperationException(TicketPurchaseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putParcelable("ticketPurchaseData", (Parcelable) Parcelable.class.cast(ticketPurchaseData));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_outlet_details_to_summary;
    }

    public TicketPurchaseData getTicketPurchaseData() {
        return (TicketPurchaseData) this.arguments.get("ticketPurchaseData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean z = false;
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionOutletDetailsToSummary that = (ActionOutletDetailsToSummary) object;
        if (this.arguments.containsKey("ticketPurchaseData") != that.arguments.containsKey("ticketPurchaseData")) {
            return false;
        }
        // Two null payloads count as equal; a null on one side only does not.
        if (getTicketPurchaseData() == null) {
            if (that.getTicketPurchaseData() == null) {
                z = true;
            }
            return z;
        }
        if (getTicketPurchaseData().equals(that.getTicketPurchaseData())) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i;
        int result = 1 * 31;
        if (getTicketPurchaseData() != null) {
            i = getTicketPurchaseData().hashCode();
        } else {
            i = 0;
        }
        // Folds the payload hash (0 when null) into 31, multiplies by 31 and adds the action id.
        // For example, a payload hash of 2 gives 33 * 31 + A = 1023 + A.
        return ((result + i) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionOutletDetailsToSummary(actionId=" + getActionId() + "){ticketPurchaseData=" + getTicketPurchaseData() + "}";
    }
}
