/*
 * Navigation arguments read from a Bundle into a map: a ticketId string and a canJoinLuckyDraw
 * flag. fromBundle is the only code that fills the map, and it stores both keys, defaulting to
 * null and false when they are absent. The getters, equals, hashCode and toString all read from
 * that map.
 */
package luckydraw.info;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class LuckyDrawInformationFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap<>();

    public static LuckyDrawInformationFragmentArgs fromBundle(Bundle bundle) {
        LuckyDrawInformationFragmentArgs args = new LuckyDrawInformationFragmentArgs();
        bundle.setClassLoader(LuckyDrawInformationFragmentArgs.class.getClassLoader());
        boolean hasTicketId = bundle.containsKey("ticketId");
        HashMap values = args.values;
        if (hasTicketId) {
            values.put("ticketId", bundle.getString("ticketId"));
        } else {
            // An absent ticketId is stored as null rather than left out, so the key is always
            // present after fromBundle.
            values.put("ticketId", null);
        }
        if (bundle.containsKey("canJoinLuckyDraw")) {
            values.put("canJoinLuckyDraw", bundle.getBoolean("canJoinLuckyDraw"));
        } else {
            values.put("canJoinLuckyDraw", Boolean.FALSE);
        }
        return args;
    }

    /**
     * Unboxes the stored Boolean; on an instance not filled by fromBundle the key is missing, and
     * unboxing null throws NullPointerException.
     */
    public final boolean getCanJoinLuckyDraw() {
        return (Boolean) this.values.get("canJoinLuckyDraw");
    }

    public final String getTicketId() {
        return (String) this.values.get("ticketId");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || LuckyDrawInformationFragmentArgs.class != other.getClass()) {
            return false;
        }
        LuckyDrawInformationFragmentArgs luckyDrawInformationFragmentArgs = (LuckyDrawInformationFragmentArgs) other;
        // Key presence is compared as well as value, so a map missing ticketId differs from one
        // holding it as null.
        if (this.values.containsKey("ticketId") != luckyDrawInformationFragmentArgs.values.containsKey("ticketId")) {
            return false;
        }
        if (getTicketId() == null ? luckyDrawInformationFragmentArgs.getTicketId() != null : !getTicketId().equals(luckyDrawInformationFragmentArgs.getTicketId())) {
            return false;
        }
        return this.values.containsKey("canJoinLuckyDraw") == luckyDrawInformationFragmentArgs.values.containsKey("canJoinLuckyDraw") && getCanJoinLuckyDraw() == luckyDrawInformationFragmentArgs.getCanJoinLuckyDraw();
    }

    @Override
    public final int hashCode() {
        // With ticketId null and canJoinLuckyDraw true: (0 + 31) * 31 + 1 = 962.
        return (((getTicketId() != null ? getTicketId().hashCode() : 0) + 31) * 31) + (getCanJoinLuckyDraw() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "LuckyDrawInformationFragmentArgs{ticketId=" + getTicketId() + ", canJoinLuckyDraw=" + getCanJoinLuckyDraw() + "}";
    }
}
