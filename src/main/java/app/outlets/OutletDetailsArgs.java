/*
 * Describes the navigation from the outlets screen to outlet details as a NavDirections object.
 * The constructor stores a required outletId in a map. getArguments turns the map into a Bundle,
 * filling isNormal with true and isFreeTicket with false when the map has no entry for them; the
 * getters apply the same defaults.
 */
package app.outlets;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import java.util.HashMap;

public final class OutletDetailsArgs implements NavDirections {

    public final HashMap values;

    public OutletDetailsArgs(String outletId) {
        // A null outletId is refused here, so the map starts out holding a non-null outletId
        // entry.
        if (outletId == null) throw new IllegalArgumentException(
                "Argument \"outletId\" is marked as non-null but was passed a null value.");
        this.values = new HashMap();
        values.put("outletId", outletId);
    }

    @Override public final Bundle getArguments() {
        Bundle result = new Bundle();
        // outletId is copied only when its key is present. The constructor puts it in, so it is
        // missing only if the public map is changed afterwards.
        if (values.containsKey("outletId")) {
            String outletId = (String) values.get("outletId");
            result.putString("outletId", outletId);
        }
        // A missing isNormal key becomes true in the bundle and a missing isFreeTicket key becomes
        // false, matching getIsNormal and getIsFreeTicket. A key mapped to null would fail when
        // unboxed.
        if (values.containsKey("isNormal")) {
            boolean isNormal = (Boolean) values.get("isNormal");
            result.putBoolean("isNormal", isNormal);
        } else {
            result.putBoolean("isNormal", true);
        }
        if (values.containsKey("isFreeTicket")) {
            boolean isFreeTicket = (Boolean) values.get("isFreeTicket");
            result.putBoolean("isFreeTicket", isFreeTicket);
        } else {
            result.putBoolean("isFreeTicket", false);
        }
        return result;
    }

    @Override public final int getActionId() {
        // This id names the outlets-to-details action in the navigation resources, and it also
        // feeds hashCode.
        int result = R.id.action_outlets_to_outlet_details;
        return result;
    }

    public final String getOutletId() {
        String result = (String) values.get("outletId");
        return result;
    }

    public final boolean getIsNormal() {
        boolean result = values.containsKey("isNormal") ? (Boolean) values.get("isNormal") : true;
        return result;
    }

    public final boolean getIsFreeTicket() {
        boolean result = values.containsKey("isFreeTicket")
                ? (Boolean) values.get("isFreeTicket") : false;
        return result;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        OutletDetailsArgs that = (OutletDetailsArgs) other;
        // Key presence counts as well as value. An args object with no isNormal entry and one with
        // isNormal explicitly true both report true from getIsNormal, yet they are not equal.
        if (values.containsKey("outletId") != that.values.containsKey("outletId")) return false;
        if (getOutletId() != null ? !getOutletId().equals(that.getOutletId()) : that.getOutletId() != null)
            return false;
        if (values.containsKey("isNormal") != that.values.containsKey("isNormal")) return false;
        if (getIsNormal() != that.getIsNormal()) return false;
        if (values.containsKey("isFreeTicket")
                != that.values.containsKey("isFreeTicket")) return false;
        if (getIsFreeTicket() != that.getIsFreeTicket()) return false;
        return true;
    }

    @Override public final int hashCode() {
        int result = 1;
        // Only getter results and the action id are hashed, so equal objects hash alike. The
        // missing-versus-explicit pair above can still share a hash.
        result = 31 * result + (getOutletId() != null ? getOutletId().hashCode() : 0);
        result = 31 * result + (getIsNormal() ? 1 : 0);
        result = 31 * result + (getIsFreeTicket() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionOutletsToOutletDetails(actionId=").append(getActionId()).append(")");
        builder.append("{");
        builder.append("outletId=").append(getOutletId()).append(", ");
        builder.append("isNormal=").append(getIsNormal()).append(", ");
        builder.append("isFreeTicket=").append(getIsFreeTicket());
        builder.append("}");
        return builder.toString();
    }
}
