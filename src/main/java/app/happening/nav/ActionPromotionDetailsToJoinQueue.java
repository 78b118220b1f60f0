/*
 * Navigation action that carries one JoinQueuePayload from the promotion details screen to the
 * join-queue destination. The constructor stores the payload in the arguments map, and
 * getArguments copies it into a Bundle for the navigation component. Equality and hashing depend
 * only on that payload, because the action id is the same for every instance.
 */
package app.happening.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.JoinQueuePayload;

import input.editing.HashCombiner;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionPromotionDetailsToJoinQueue implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionPromotionDetailsToJoinQueue(JoinQueuePayload joinQueuePayload) {
        this.arguments.put("joinQueuePayload", joinQueuePayload);
    }

    @Override
    public int getActionId() {
        return R.id.action_promotion_details_to_join_queue;
    }

    @Override
    public Bundle getArguments() {
        // Starts empty, so a map without the key gives an empty Bundle instead of failing.
        Bundle __result = new Bundle();
        if (arguments.containsKey("joinQueuePayload")) {
            JoinQueuePayload joinQueuePayload = (JoinQueuePayload) arguments.get("joinQueuePayload");
            // A null payload takes the Parcelable branch even when the type is not Parcelable,
            // because casting null always succeeds and a null entry is still written under the
            // key.
            if (Parcelable.class.isAssignableFrom(JoinQueuePayload.class) ||
                    joinQueuePayload == null) {
                __result.putParcelable("joinQueuePayload", (Parcelable) Parcelable.class.cast(joinQueuePayload));
            } else if (Serializable.class.isAssignableFrom(JoinQueuePayload.class)) {
                __result.putSerializable("joinQueuePayload", (Serializable) Serializable.class.cast(joinQueuePayload));
            } else {
                // This is reached only for a non-null payload whose class is neither Parcelable
                // nor Serializable.
                throw new UnsupportedOperationException(JoinQueuePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public JoinQueuePayload getJoinQueuePayload() {
        return (JoinQueuePayload) arguments.get("joinQueuePayload");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionPromotionDetailsToJoinQueue that = (ActionPromotionDetailsToJoinQueue) object;
        // Both sides must agree on whether the key exists before their values are compared;
        // otherwise a missing key and a stored null would look the same.
        if (arguments.containsKey("joinQueuePayload") != that.arguments.containsKey("joinQueuePayload")) {
            return false;
        }
        if (getJoinQueuePayload() != null ? !getJoinQueuePayload().equals(that.getJoinQueuePayload()) : that.getJoinQueuePayload() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The payload's hash, or 0 when it is null, is passed with the action id, so two equal
        // instances always produce equal hashes.
        return HashCombiner.combine(31, getJoinQueuePayload() != null ? getJoinQueuePayload().hashCode() : 0, 31, R.id.action_promotion_details_to_join_queue);
    }

    @Override
    public String toString() {
        return "ActionPromotionDetailsToJoinQueue(actionId=2131361956){" +
                "joinQueuePayload=" + getJoinQueuePayload() +
                "}";
    }
}
