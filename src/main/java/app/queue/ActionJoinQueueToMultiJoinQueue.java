/*
 * Packages five outlet and ticket strings as the navigation arguments for one action. The
 * constructor puts all five into the arguments map, accepting null for the first four and throwing
 * IllegalArgumentException for a null validOnDate. getArguments() copies each present key into a
 * Bundle as a string, and the getters read the same map. equals, hashCode and toString all go
 * through the getters, so they treat a stored null the same way the Bundle does.
 */
package app.queue;

import android.os.Bundle;

import com.zenretix.customer.R;

import java.util.HashMap;

/**
 * Carries five outlet strings for the action whose id getActionId() returns. Equality needs every key to
 * match in presence and value.
 */
public final class ActionJoinQueueToMultiJoinQueue implements androidx.navigation.NavDirections {
    /**
     * After construction all five keys are present, because the constructor puts each one whether
     * or not its value is null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionJoinQueueToMultiJoinQueue(String outletId, String outletName, String outletUnitNo, String baseTicketPrice, String validOnDate) {
        // The first four puts run before the validOnDate check; if that check throws, the
        // constructor never returns, so no partly filled instance is handed out.
        this.arguments.put("outletId", outletId);
        this.arguments.put("outletName", outletName);
        this.arguments.put("outletUnitNo", outletUnitNo);
        this.arguments.put("baseTicketPrice", baseTicketPrice);
        if (validOnDate == null) {
            throw new IllegalArgumentException("Argument \"validOnDate\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("validOnDate", validOnDate);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key is written even when its value is null, so the Bundle holds the key with a null
        // string rather than leaving it out.
        if (this.arguments.containsKey("outletId")) {
            String outletId = (String) this.arguments.get("outletId");
            __result.putString("outletId", outletId);
        }
        if (this.arguments.containsKey("outletName")) {
            String outletName = (String) this.arguments.get("outletName");
            __result.putString("outletName", outletName);
        }
        if (this.arguments.containsKey("outletUnitNo")) {
            String outletUnitNo = (String) this.arguments.get("outletUnitNo");
            __result.putString("outletUnitNo", outletUnitNo);
        }
        if (this.arguments.containsKey("baseTicketPrice")) {
            String baseTicketPrice = (String) this.arguments.get("baseTicketPrice");
            __result.putString("baseTicketPrice", baseTicketPrice);
        }
        if (this.arguments.containsKey("validOnDate")) {
            String validOnDate = (String) this.arguments.get("validOnDate");
            __result.putString("validOnDate", validOnDate);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_join_queue_to_multi_join_queue;
    }

    @SuppressWarnings("unchecked")
    public String getOutletId() {
        return (String) this.arguments.get("outletId");
    }

    @SuppressWarnings("unchecked")
    public String getOutletName() {
        return (String) this.arguments.get("outletName");
    }

    @SuppressWarnings("unchecked")
    public String getOutletUnitNo() {
        return (String) this.arguments.get("outletUnitNo");
    }

    @SuppressWarnings("unchecked")
    public String getBaseTicketPrice() {
        return (String) this.arguments.get("baseTicketPrice");
    }

    @SuppressWarnings("unchecked")
    public String getValidOnDate() {
        return (String) this.arguments.get("validOnDate");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionJoinQueueToMultiJoinQueue that = (ActionJoinQueueToMultiJoinQueue) object;
        // Keys are checked in the order the constructor stores them; the first mismatch in
        // presence or value returns false, and the remaining keys are not compared.
        if (this.arguments.containsKey("outletId") != that.arguments.containsKey("outletId")) {
            return false;
        }
        if (getOutletId() != null ? !getOutletId().equals(that.getOutletId()) : that.getOutletId() != null) {
            return false;
        }
        if (this.arguments.containsKey("outletName") != that.arguments.containsKey("outletName")) {
            return false;
        }
        if (getOutletName() != null ? !getOutletName().equals(that.getOutletName()) : that.getOutletName() != null) {
            return false;
        }
        if (this.arguments.containsKey("outletUnitNo") != that.arguments.containsKey("outletUnitNo")) {
            return false;
        }
        if (getOutletUnitNo() != null ? !getOutletUnitNo().equals(that.getOutletUnitNo()) : that.getOutletUnitNo() != null) {
            return false;
        }
        if (this.arguments.containsKey("baseTicketPrice") != that.arguments.containsKey("baseTicketPrice")) {
            return false;
        }
        if (getBaseTicketPrice() != null ? !getBaseTicketPrice().equals(that.getBaseTicketPrice()) : that.getBaseTicketPrice() != null) {
            return false;
        }
        if (this.arguments.containsKey("validOnDate") != that.arguments.containsKey("validOnDate")) {
            return false;
        }
        if (getValidOnDate() != null ? !getValidOnDate().equals(that.getValidOnDate()) : that.getValidOnDate() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Fields are folded in a fixed order, so the same strings under different keys usually
        // give a different hash; for example, outletId "a" (String hash 97) gives 31 * 1 + 97 =
        // 128 before outletName is folded in.
        result = 31 * result + (getOutletId() != null ? getOutletId().hashCode() : 0);
        result = 31 * result + (getOutletName() != null ? getOutletName().hashCode() : 0);
        result = 31 * result + (getOutletUnitNo() != null ? getOutletUnitNo().hashCode() : 0);
        result = 31 * result + (getBaseTicketPrice() != null ? getBaseTicketPrice().hashCode() : 0);
        result = 31 * result + (getValidOnDate() != null ? getValidOnDate().hashCode() : 0);
        // The action id is folded in last, so instances of other direction classes holding the
        // same strings usually hash to different values.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints any null value as the text "null".
        return "ActionJoinQueueToMultiJoinQueue(actionId=" + getActionId() + "){"
                + "outletId=" + getOutletId()
                + ", outletName=" + getOutletName()
                + ", outletUnitNo=" + getOutletUnitNo()
                + ", baseTicketPrice=" + getBaseTicketPrice()
                + ", validOnDate=" + getValidOnDate()
                + "}";
    }
}
