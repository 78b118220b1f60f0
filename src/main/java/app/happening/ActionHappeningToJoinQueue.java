/*
 * Navigation directions for one action that carries a single JoinQueuePayload argument. The
 * constructor stores the payload in the arguments map under the key joinQueuePayload. getArguments
 * copies it into a Bundle as a Parcelable or a Serializable, depending on the payload class.
 * equals compares only the stored payload, while hashCode also folds in the action id.
 */
package app.happening;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.JoinQueuePayload;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the happening screen to the join queue screen.
 */
public final class ActionHappeningToJoinQueue implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always puts the key, even for a null
     * payload, so containsKey is true for every instance built through it.
     */
    public final HashMap arguments = new HashMap();

    public final JoinQueuePayload getJoinQueuePayload() {
        return (JoinQueuePayload)this.arguments.get("joinQueuePayload");
    }

    @Override
    public final int getActionId() {
        return R.id.action_happening_to_join_queue;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("joinQueuePayload")) {
            JoinQueuePayload joinQueuePayload = (JoinQueuePayload)this.arguments.get("joinQueuePayload");
            // The type test is on the class, not the instance, so it gives the same answer on
            // every call. A null payload takes the Parcelable branch, so a null is stored instead
            // of reaching the Serializable check.
            if (Parcelable.class.isAssignableFrom(JoinQueuePayload.class) || joinQueuePayload == null) {
                result.putParcelable("joinQueuePayload", (Parcelable)Parcelable.class.cast(joinQueuePayload));
            } else {
                if (!Serializable.class.isAssignableFrom(JoinQueuePayload.class)) {
                    // Reached only when JoinQueuePayload implements neither interface, and then
                    // every call that has the argument throws.
                    throw new UnsupportedOperationException(JoinQueuePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                result.putSerializable("joinQueuePayload", (Serializable)Serializable.class.cast(joinQueuePayload));
            }
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ActionHappeningToJoinQueue.class == other.getClass()) {
            ActionHappeningToJoinQueue that = (ActionHappeningToJoinQueue)other;
            if (this.arguments.containsKey("joinQueuePayload") != that.arguments.containsKey("joinQueuePayload")) {
                return false;
            } else {
                // Null-safe comparison: two null payloads count as equal, and a null against a
                // non-null payload does not.
                if (this.getJoinQueuePayload() != null ? !this.getJoinQueuePayload().equals(that.getJoinQueuePayload()) : that.getJoinQueuePayload() != null) {
                    return false;
                }
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: a null payload gives 31*1+0 = 31, and the next line makes it 31*31 plus the
        // action id.
        result = 31 * result + (this.getJoinQueuePayload() != null ? this.getJoinQueuePayload().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionHappeningToJoinQueue(actionId=2131361892){joinQueuePayload=" + this.getJoinQueuePayload() + "}";
    }

    public ActionHappeningToJoinQueue(JoinQueuePayload joinQueuePayload) {
        this.arguments.put("joinQueuePayload", joinQueuePayload);
    }
}
