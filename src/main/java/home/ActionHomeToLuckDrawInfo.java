/*
 * Describes a navigation action from the home screen to lucky draw info, with an optional ticket
 * id and a join flag kept in a map. getArguments turns the map into a Bundle and fills in defaults
 * for absent keys. equals, hashCode and toString read the same map through the getters. The
 * no-argument constructor leaves the map empty, so callers put values into arguments themselves
 * before navigating.
 */
package home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import java.util.HashMap;

public final class ActionHomeToLuckDrawInfo implements NavDirections {
    /**
     * Keys are "ticketId" and "canJoinLuckyDraw". Values are cast back to String and Boolean when
     * read, so a value of another type stored here fails with ClassCastException.
     */
    public final HashMap arguments;

    @Override
    public int getActionId() {
        return R.id.action_home_to_luck_draw_info;
    }

    public ActionHomeToLuckDrawInfo() {
        this.arguments = new HashMap();
    }

    public String getTicketId() {
        // Returns null both when the key is absent and when null was stored under it.
        return (String) this.arguments.get("ticketId");
    }

    public boolean getCanJoinLuckyDraw() {
        // A missing value reads as false, the same default that getArguments writes.
        return Boolean.TRUE.equals(this.arguments.get("canJoinLuckyDraw"));
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ticketId")) {
            bundle.putString("ticketId", (String) this.arguments.get("ticketId"));
        } else {
            // An absent ticket id is still written, as an explicit null under "ticketId".
            bundle.putString("ticketId", null);
        }
        if (this.arguments.containsKey("canJoinLuckyDraw")) {
            bundle.putBoolean("canJoinLuckyDraw", ((Boolean) this.arguments.get("canJoinLuckyDraw")).booleanValue());
        } else {
            bundle.putBoolean("canJoinLuckyDraw", false);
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
        ActionHomeToLuckDrawInfo actionHomeToLuckDrawInfo = (ActionHomeToLuckDrawInfo) obj;
        // Key presence must match on both sides. An absent ticket id and a stored null are
        // therefore unequal, even though getTicketId returns null for both.
        boolean containsKey = this.arguments.containsKey("ticketId");
        boolean otherContainsKey = actionHomeToLuckDrawInfo.arguments.containsKey("ticketId");
        boolean sameCanJoin = false;
        if (containsKey != otherContainsKey) {
            return false;
        }
        if (getTicketId() != null) {
            if (!getTicketId().equals(actionHomeToLuckDrawInfo.getTicketId())) {
                return false;
            }
        } else if (actionHomeToLuckDrawInfo.getTicketId() != null) {
            return false;
        }
        if (this.arguments.containsKey("canJoinLuckyDraw") != actionHomeToLuckDrawInfo.arguments.containsKey("canJoinLuckyDraw")) {
            return false;
        }
        if (getCanJoinLuckyDraw() == actionHomeToLuckDrawInfo.getCanJoinLuckyDraw()) {
            sameCanJoin = true;
        }
        if (!sameCanJoin) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Example: a null ticket id with canJoinLuckyDraw true gives ((0 + 31) * 31 + 1) * 31 +
        // actionId, which is 29822 + actionId. Key presence is not hashed, but equal objects still
        // hash alike.
        return ((((getTicketId() != null ? getTicketId().hashCode() : 0) + 31) * 31) + (getCanJoinLuckyDraw() ? 1 : 0)) * 31 + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionHomeToLuckDrawInfo(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("ticketId=");
        sb.append(getTicketId());
        sb.append(", ");
        sb.append("canJoinLuckyDraw=");
        sb.append(getCanJoinLuckyDraw());
        sb.append("}");
        return sb.toString();
    }
}
