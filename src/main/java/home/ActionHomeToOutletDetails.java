/*
 * Describes a navigation action from home to outlet details that needs an outlet id and may carry
 * two flags, isNormal and isFreeTicket. All three values live in the arguments map. getArguments
 * copies them into a Bundle with defaults for the flags, and equals, hashCode and toString reach
 * them through the getters. The constructor rejects a null id, so outletId is present from the
 * start.
 */
package home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import java.util.HashMap;

public final class ActionHomeToOutletDetails implements NavDirections {
    public final HashMap arguments;

    @Override
    public int getActionId() {
        return R.id.action_home_to_outlet_details;
    }

    /**
     * A null id throws IllegalArgumentException. Otherwise the id is stored and the early return
     * skips the throw.
     */
    public ActionHomeToOutletDetails(String outletId) {
        this.arguments = new HashMap();
        if (outletId != null) {
            this.arguments.put("outletId", outletId);
            return;
        }
        throw new IllegalArgumentException("Argument \"outletId\" is marked as non-null but was passed a null value.");
    }

    public String getOutletId() {
        return (String) this.arguments.get("outletId");
    }

    public boolean getIsNormal() {
        // An absent flag reads as its bundle default, isNormal true and isFreeTicket false.
        // equals, hashCode and toString read both.
        return this.arguments.containsKey("isNormal") ? ((Boolean) this.arguments.get("isNormal")).booleanValue() : true;
    }

    public boolean getIsFreeTicket() {
        return this.arguments.containsKey("isFreeTicket") ? ((Boolean) this.arguments.get("isFreeTicket")).booleanValue() : false;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // outletId is copied only when its key is present. Unlike the two flags, it gets no
        // default value.
        if (this.arguments.containsKey("outletId")) {
            bundle.putString("outletId", (String) this.arguments.get("outletId"));
        }
        if (this.arguments.containsKey("isNormal")) {
            bundle.putBoolean("isNormal", ((Boolean) this.arguments.get("isNormal")).booleanValue());
        } else {
            bundle.putBoolean("isNormal", true);
        }
        if (this.arguments.containsKey("isFreeTicket")) {
            bundle.putBoolean("isFreeTicket", ((Boolean) this.arguments.get("isFreeTicket")).booleanValue());
        } else {
            bundle.putBoolean("isFreeTicket", false);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionHomeToOutletDetails actionHomeToOutletDetails = (ActionHomeToOutletDetails) obj;
        // Here and for both flags below, a key stored on one side only makes the objects unequal,
        // even when the getters agree. For example, an absent isNormal and a stored true are
        // unequal.
        if (this.arguments.containsKey("outletId") != actionHomeToOutletDetails.arguments.containsKey("outletId")) {
            return false;
        }
        // outletId is compared by value, and null matches only null. A mismatch returns false
        // without checking the flags.
        if (getOutletId() != null ? getOutletId().equals(actionHomeToOutletDetails.getOutletId()) : actionHomeToOutletDetails.getOutletId() == null) {
            if (this.arguments.containsKey("isNormal") == actionHomeToOutletDetails.arguments.containsKey("isNormal") && getIsNormal() == actionHomeToOutletDetails.getIsNormal() && this.arguments.containsKey("isFreeTicket") == actionHomeToOutletDetails.arguments.containsKey("isFreeTicket") && getIsFreeTicket() == actionHomeToOutletDetails.getIsFreeTicket()) {
                // Reached only when all four flag checks pass; result is still true at this point.
                return result;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: outletId "a" (hash 97), isNormal true and isFreeTicket false give ((97 + 31) *
        // 31 + 1) * 31 + 0 = 123039. Multiplying by 31 and adding actionId gives 3814209 +
        // actionId.
        return ((((((getOutletId() != null ? getOutletId().hashCode() : 0) + 31) * 31) + (getIsNormal() ? 1 : 0)) * 31) + (getIsFreeTicket() ? 1 : 0)) * 31 + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionHomeToOutletDetails(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("outletId=");
        sb.append(getOutletId());
        sb.append(", ");
        sb.append("isNormal=");
        sb.append(getIsNormal());
        sb.append(", ");
        sb.append("isFreeTicket=");
        sb.append(getIsFreeTicket());
        sb.append("}");
        return sb.toString();
    }
}
