/*
 * A `NotificationDetailsState` that carries one non-null `Notification` and compares by value: two
 * instances are equal when their notifications are equal, and the hash and text form come from the
 * notification too.
 */
package app.notification;

import com.zenretix.domain.type.models.notification.Notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetails extends NotificationDetailsState {
    public NotificationDetails(Notification notification) {
        // Kotlin's null check throws for a null argument, which lets `hashCode` call
        // `notification.hashCode()` without a guard.
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.notification = notification;
    }

    public final Notification notification;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so `instanceof` here admits only `NotificationDetails` itself.
        if (!(obj instanceof NotificationDetails)) {
            return false;
        }
        final NotificationDetails notificationDetails = (NotificationDetails) obj;
        if (!Intrinsics.areEqual(notification, notificationDetails.notification)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return notification.hashCode();
    }

    public final String toString() {
        final StringBuilder str = new StringBuilder("NotificationDetails(notification=");
        str.append(notification);
        str.append(")");
        return str.toString();
    }
}
