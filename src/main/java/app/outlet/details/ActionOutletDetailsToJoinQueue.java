/*
 * Navigation directions from outlet details to the join-queue screen, carrying one
 * JoinQueuePayload. The constructor stores the payload in the arguments map, and getArguments
 * turns it into a Bundle entry. getActionId names the action, and equals, hashCode and toString
 * work from the same map. OutletActionClickListener creates it when the outlet arguments mark the
 * visit as normal.
 */
package app.outlet.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.JoinQueuePayload;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionOutletDetailsToJoinQueue implements NavDirections {
    public final HashMap arguments;

    public ActionOutletDetailsToJoinQueue(JoinQueuePayload joinQueuePayload) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("joinQueuePayload", joinQueuePayload);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("joinQueuePayload")) {
            JoinQueuePayload joinQueuePayload = (JoinQueuePayload) this.arguments.get("joinQueuePayload");
            // The Parcelable path is taken when JoinQueuePayload is Parcelable or the payload is
            // null. Otherwise the type must be Serializable, or an UnsupportedOperationException
            // is raised while the Bundle is built.
            if (!Parcelable.class.isAssignableFrom(JoinQueuePayload.class) && joinQueuePayload != null) {
                if (Serializable.class.isAssignableFrom(JoinQueuePayload.class)) {
                    __result.putSerializable("joinQueuePayload", (Serializable) Serializable.class.cast(joinQueuePayload));
                } else {
                    throw new UnsupportedOperationException(JoinQueuePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putParcelable("joinQueuePayload", (Parcelable) Parcelable.class.cast(joinQueuePayload));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_outlet_details_to_join_queue;
    }

    public JoinQueuePayload getJoinQueuePayload() {
        return (JoinQueuePayload) this.arguments.get("joinQueuePayload");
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
        ActionOutletDetailsToJoinQueue that = (ActionOutletDetailsToJoinQueue) object;
        // Presence of the key is compared first. An instance whose map lacks the key therefore
        // never equals one that has it, even if both getters return null.
        if (this.arguments.containsKey("joinQueuePayload") != that.arguments.containsKey("joinQueuePayload")) {
            return false;
        }
        if (getJoinQueuePayload() == null) {
            if (that.getJoinQueuePayload() == null) {
                z = true;
            }
            return z;
        }
        if (getJoinQueuePayload().equals(that.getJoinQueuePayload())) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i;
        int result = 1 * 31;
        if (getJoinQueuePayload() != null) {
            i = getJoinQueuePayload().hashCode();
        } else {
            i = 0;
        }
        // With a payload hash of 7 and action id A the result is (31 + 7) * 31 + A = 1178 + A. A
        // null payload contributes 0, giving 961 + A.
        return ((result + i) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionOutletDetailsToJoinQueue(actionId=" + getActionId() + "){joinQueuePayload=" + getJoinQueuePayload() + "}";
    }
}
