/*
 * Navigation directions for moving from outlet details to stylist selection, carrying a
 * TicketPurchaseData and a specificStylistPrice string. The constructor fills the arguments map,
 * and getArguments copies that map into a Bundle under the same keys. getActionId supplies the
 * destination action. equals and hashCode compare the argument values, and hashCode also mixes in
 * the action id. OutletActionClickListener builds it when the selected ticket has a non-blank
 * preferred stylist id.
 */
package app.outlet.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.TicketPurchaseData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionOutletDetailsToChooseMyStylist implements NavDirections {
    /**
     * Keyed by argument name. The getters, getArguments, equals and hashCode all read from it, so
     * a value stored here under another key is ignored by all of them.
     */
    public final HashMap arguments;

    public ActionOutletDetailsToChooseMyStylist(TicketPurchaseData ticketPurchaseData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("ticketPurchaseData", ticketPurchaseData);
        // Seeds the price as the string "0"; the constructor gives callers no way to choose it.
        hashMap.put("specificStylistPrice", "0");
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("ticketPurchaseData")) {
            TicketPurchaseData ticketPurchaseData = (TicketPurchaseData) this.arguments.get("ticketPurchaseData");
            // TicketPurchaseData.class is fixed, so the branch depends only on the type and on
            // null. A Parcelable type, or a null value, goes to putParcelable. A Serializable
            // non-Parcelable type goes to putSerializable. Any other type throws
            // UnsupportedOperationException.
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
        if (this.arguments.containsKey("specificStylistPrice")) {
            __result.putString("specificStylistPrice", (String) this.arguments.get("specificStylistPrice"));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_outlet_details_to_choose_my_stylist;
    }

    public TicketPurchaseData getTicketPurchaseData() {
        return (TicketPurchaseData) this.arguments.get("ticketPurchaseData");
    }

    public String getSpecificStylistPrice() {
        return (String) this.arguments.get("specificStylistPrice");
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
        ActionOutletDetailsToChooseMyStylist that = (ActionOutletDetailsToChooseMyStylist) object;
        if (this.arguments.containsKey("ticketPurchaseData") != that.arguments.containsKey("ticketPurchaseData")) {
            return false;
        }
        // Null-safe comparison: two null payloads match, but one null and one non-null do not.
        if (getTicketPurchaseData() != null ? !getTicketPurchaseData().equals(that.getTicketPurchaseData()) : that.getTicketPurchaseData() != null) {
            return false;
        }
        if (this.arguments.containsKey("specificStylistPrice") != that.arguments.containsKey("specificStylistPrice")) {
            return false;
        }
        if (getSpecificStylistPrice() == null) {
            if (that.getSpecificStylistPrice() == null) {
                z = true;
            }
            return z;
        }
        if (getSpecificStylistPrice().equals(that.getSpecificStylistPrice())) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i;
        int i2 = 0;
        if (getTicketPurchaseData() != null) {
            i = getTicketPurchaseData().hashCode();
        } else {
            i = 0;
        }
        // With a payload hash of 5, the price "0" (hash 48) and action id A, the fold gives ((31 +
        // 5) * 31 + 48) * 31 + A = 36084 + A.
        int result = ((1 * 31) + i) * 31;
        if (getSpecificStylistPrice() != null) {
            i2 = getSpecificStylistPrice().hashCode();
        }
        return ((result + i2) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionOutletDetailsToChooseMyStylist(actionId=" + getActionId() + "){ticketPurchaseData=" + getTicketPurchaseData() + ", specificStylistPrice=" + getSpecificStylistPrice() + "}";
    }
}
