/*
 * Describes one navigation action: it carries an optional JoinQueuePayload and turns it into the
 * Bundle that the navigation library hands to the destination. The constructor always stores the
 * payload under the key "joinQueuePayload", and getArguments reads it back from the shared
 * arguments map. equals, hashCode and toString are all built from that same map plus the fixed
 * action id.
 */
package latestupdates;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenretix.customer.R;
import com.zenretix.customer.models.JoinQueuePayload;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionLatestUpdatesToJoinQueue implements NavDirections {

  /**
   * Keyed by argument name. It is public and mutable, so the getter and getArguments reflect
   * whatever the map holds at call time.
   */
  public final HashMap arguments = new HashMap();

  public ActionLatestUpdatesToJoinQueue(@Nullable JoinQueuePayload joinQueuePayload) {
    this.arguments.put("joinQueuePayload", joinQueuePayload);
  }

  @Override
  public int getActionId() {
    return R.id.action_latest_updates_to_join_queue;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("joinQueuePayload")) {
      JoinQueuePayload joinQueuePayload = (JoinQueuePayload) arguments.get("joinQueuePayload");
      // The Parcelable test checks the declared class, not the instance, so the branch is fixed
      // per type. A null payload also takes this branch, and Parcelable.class.cast(null) returns
      // null, so the Bundle maps the key to null instead of throwing.
      if (Parcelable.class.isAssignableFrom(JoinQueuePayload.class) || joinQueuePayload == null) {
        __result.putParcelable("joinQueuePayload", (Parcelable) Parcelable.class.cast(joinQueuePayload));
      } else if (Serializable.class.isAssignableFrom(JoinQueuePayload.class)) {
        __result.putSerializable("joinQueuePayload", (Serializable) Serializable.class.cast(joinQueuePayload));
      } else {
        throw new UnsupportedOperationException(JoinQueuePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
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
    ActionLatestUpdatesToJoinQueue that = (ActionLatestUpdatesToJoinQueue) object;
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
    int result = 1;
    // Example: with a null payload the result is 31 * (31 * 1 + 0) + actionId, which is 961 +
    // actionId.
    result = 31 * result + (getJoinQueuePayload() != null ? getJoinQueuePayload().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionLatestUpdatesToJoinQueue(actionId=" + getActionId() + "){"
        + "joinQueuePayload=" + getJoinQueuePayload()
        + "}";
  }
}
