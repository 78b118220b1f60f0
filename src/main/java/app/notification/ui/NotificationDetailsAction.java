/*
 * Navigation directions for opening one notification's details, carrying its id as the single
 * argument. The constructor rejects a null id, getArguments copies the id into a Bundle under the
 * key notificationId, and equals, hashCode and toString all read the id through getNotificationId.
 */
package app.notification.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import input.editing.HashCombiner;

import java.util.HashMap;

public final class NotificationDetailsAction implements NavDirections {
    /**
     * The constructor either stores the id here or throws, so a newly built action holds this one
     * entry.
     */
    public final HashMap arguments = new HashMap();

    public NotificationDetailsAction(String notificationId) {
        if (notificationId != null) {
            this.arguments.put("notificationId", notificationId);
            return;
        }
        throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key check leaves the Bundle empty, rather than holding a null string, if the entry
        // is missing.
        if (this.arguments.containsKey("notificationId")) {
            String notificationId = (String) this.arguments.get("notificationId");
            __result.putString("notificationId", notificationId);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_notification_to_notification_details;
    }

    public final String getNotificationId() {
        return (String) this.arguments.get("notificationId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            NotificationDetailsAction that = (NotificationDetailsAction) object;
            // Two actions differ if only one has the entry; otherwise their ids are compared, with
            // two null ids counting as equal.
            if (this.arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
                return false;
            }
            if (getNotificationId() != null) {
                if (!getNotificationId().equals(that.getNotificationId())) {
                    return false;
                }
            } else if (that.getNotificationId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null id hashes as 0; since equal actions share an id and the action id is fixed, equal
        // actions get the same hash.
        int notificationIdHash = 0;
        if (getNotificationId() != null) {
            notificationIdHash = getNotificationId().hashCode();
        }
        return HashCombiner.combine(31, notificationIdHash, 31, R.id.action_notification_to_notification_details);
    }

    @Override
    public final String toString() {
        return "ActionNotificationToNotificationDetails(actionId=2131361936){notificationId=" + getNotificationId() + "}";
    }
}
