/*
 * Describes one navigation step with action ID action_rate_to_lucky_draw_info, carrying a ticket
 * ID and a lucky-draw flag. The chained setters store values in the arguments map, and
 * getArguments copies them into a Bundle, using defaults for unset keys. equals, hashCode and
 * toString read the values back through the getters.
 */
package app.rating;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import java.util.HashMap;

public final class ActionRateToLuckyDrawInfo implements NavDirections {
    /**
     * Keyed by argument name; a key is present only after its setter has run, and equals checks
     * that presence separately from the value.
     */
    public final HashMap arguments = new HashMap();

    public ActionRateToLuckyDrawInfo() {
    }

    public ActionRateToLuckyDrawInfo setTicketId(String ticketId) {
        this.arguments.put("ticketId", ticketId);
        return this;
    }

    public ActionRateToLuckyDrawInfo setCanJoinLuckyDraw(boolean canJoinLuckyDraw) {
        this.arguments.put("canJoinLuckyDraw", canJoinLuckyDraw);
        return this;
    }

    /**
     * @return A resource ID to be used to perform this action.
     */
    @Override
    public int getActionId() {
        return R.id.action_rate_to_lucky_draw_info;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // Unset keys still go into the Bundle, ticketId as null and canJoinLuckyDraw as false, so
        // the receiving side finds both.
        Bundle __result = new Bundle();
        if (arguments.containsKey("ticketId")) {
            String ticketId = (String) arguments.get("ticketId");
            __result.putString("ticketId", ticketId);
        } else {
            __result.putString("ticketId", null);
        }
        if (arguments.containsKey("canJoinLuckyDraw")) {
            boolean canJoinLuckyDraw = (boolean) arguments.get("canJoinLuckyDraw");
            __result.putBoolean("canJoinLuckyDraw", canJoinLuckyDraw);
        } else {
            __result.putBoolean("canJoinLuckyDraw", false);
        }
        return __result;
    }

    public String getTicketId() {
        return (String) arguments.get("ticketId");
    }

    /**
     * Unboxes the stored value, so setCanJoinLuckyDraw must have run before this getter is used,
     * or before equals, hashCode or toString, which all call it.
     */
    public boolean getCanJoinLuckyDraw() {
        return (boolean) arguments.get("canJoinLuckyDraw");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionRateToLuckyDrawInfo that = (ActionRateToLuckyDrawInfo) object;
        if (arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
            return false;
        }
        if (getTicketId() != null ? !getTicketId().equals(that.getTicketId()) : that.getTicketId() != null) {
            return false;
        }
        if (arguments.containsKey("canJoinLuckyDraw") != that.arguments.containsKey("canJoinLuckyDraw")) {
            return false;
        }
        return getCanJoinLuckyDraw() == that.getCanJoinLuckyDraw();
    }

    @Override
    public int hashCode() {
        // Example: ticketId null and canJoinLuckyDraw false give 31*1+0 = 31, then 31*31+0 = 961,
        // then 961*31 plus the action ID.
        int result = 1;
        result = 31 * result + (getTicketId() != null ? getTicketId().hashCode() : 0);
        result = 31 * result + (getCanJoinLuckyDraw() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionRateToLuckyDrawInfo(actionId=" + getActionId() + "){"
            + "ticketId=" + getTicketId()
            + ", canJoinLuckyDraw=" + getCanJoinLuckyDraw()
            + "}";
    }
}
