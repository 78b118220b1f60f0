/*
 * Notification-edit state carrying the current notification list, with equality, hash and text
 * form built from that list in data-class style.
 */
package app.notification.edit;

import com.zenretix.domain.type.models.notification.Notification;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsState extends NotificationEditState {
    /**
     * Holds the given list itself, not a copy; equality uses List.equals, element by element, so
     * two states with separate copies of the same notifications compare equal.
     */
    public final List<Notification> notifications;

    public NotificationsState(ArrayList<Notification> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "notifications");
        this.notifications = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof NotificationsState)) {
            return false;
        }

        final NotificationsState notificationsState = (NotificationsState) obj;

        if (!Intrinsics.areEqual(this.notifications, notificationsState.notifications)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.notifications.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();

        // The text form is labelled "Notifications(...)".
        sb.append("Notifications(notifications=");
        sb.append(this.notifications);
        sb.append(')');

        return sb.toString();
    }
}
