/*
 * Describes the navigation action from the tickets screen to outlet details. Its arguments live in
 * a map. The constructor stores only a required "outletId". The "isNormal" and "isFreeTicket"
 * flags fall back to true and false when their keys are absent, both in the getters and in the
 * Bundle built by getArguments.
 */
package app.tickets.ui;

import android.os.Bundle;

import com.zenretix.customer.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionTicketsToOutletDetails implements NavDirections {

    /**
     * Holds a String under "outletId" and Booleans under the flag keys, matching the casts in the
     * getters. Whether a key is present, not only its value, takes part in equals.
     */
    public final HashMap arguments;

    public ActionTicketsToOutletDetails(String outletId) {
        this.arguments = new HashMap();
        // The check runs before the put, so the constructor never leaves a null "outletId" in the
        // map.
        if (outletId == null) {
            throw new IllegalArgumentException("Argument \"outletId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("outletId", outletId);
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call. Both flags are always written, using defaults when the
        // key is missing, so the receiver never sees them absent.
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("outletId")) {
            bundle.putString("outletId", (String) map.get("outletId"));
        }
        if (map.containsKey("isNormal")) {
            bundle.putBoolean("isNormal", (Boolean) map.get("isNormal"));
        } else {
            bundle.putBoolean("isNormal", true);
        }
        if (map.containsKey("isFreeTicket")) {
            bundle.putBoolean("isFreeTicket", (Boolean) map.get("isFreeTicket"));
        } else {
            bundle.putBoolean("isFreeTicket", false);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tickets_to_outlet_details;
    }

    public final boolean isFreeTicket() {
        // An absent key yields false. The unboxing cast needs a non-null Boolean whenever the key
        // is present.
        return this.arguments.containsKey("isFreeTicket") ? (Boolean) this.arguments.get("isFreeTicket") : false;
    }

    public final boolean isNormal() {
        return this.arguments.containsKey("isNormal") ? (Boolean) this.arguments.get("isNormal") : true;
    }

    public final String getOutletId() {
        return (String) this.arguments.get("outletId");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionTicketsToOutletDetails actionTicketsToOutletDetails = (ActionTicketsToOutletDetails) obj;
        HashMap map = this.arguments;
        // Key presence is compared separately from the value. For example, outletId "A" with
        // "isNormal" stored as true and outletId "A" with no "isNormal" key both report isNormal()
        // true, yet equals returns false here.
        if (map.containsKey("outletId") != actionTicketsToOutletDetails.arguments.containsKey("outletId")) {
            return false;
        }
        if (getOutletId() != null) {
            if (!getOutletId().equals(actionTicketsToOutletDetails.getOutletId())) {
                return false;
            }
        } else if (actionTicketsToOutletDetails.getOutletId() != null) {
            return false;
        }
        if (map.containsKey("isNormal") != actionTicketsToOutletDetails.arguments.containsKey("isNormal")) {
            return false;
        }
        if (isNormal() != actionTicketsToOutletDetails.isNormal()) {
            return false;
        }
        if (map.containsKey("isFreeTicket") != actionTicketsToOutletDetails.arguments.containsKey("isFreeTicket")) {
            return false;
        }
        return isFreeTicket() == actionTicketsToOutletDetails.isFreeTicket();
    }

    public final int hashCode() {
        // Uses the defaulted values rather than key presence, so the two instances in the example
        // above get the same hash, which is allowed for unequal objects. The action id is folded
        // in last.
        int hashCode = (getOutletId() != null ? getOutletId().hashCode() : 0) + 31;
        return ((isFreeTicket() ? 1 : 0) + (((isNormal() ? 1 : 0) + (hashCode * 31)) * 31)) * 31 + R.id.action_tickets_to_outlet_details;
    }

    public final String toString() {
        return "ActionTicketsToOutletDetails(actionId=" + R.id.action_tickets_to_outlet_details + "){outletId=" + getOutletId() + ", isNormal=" + isNormal() + ", isFreeTicket=" + isFreeTicket() + "}";
    }
}
