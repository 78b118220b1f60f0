/*
 * Navigation arguments for a notification details screen. `fromBundle` requires a non-null string
 * under "notificationId", copies it into the `arguments` map and returns the new instance;
 * `getNotificationId` reads it back. Equality, hash and text form all depend on that single entry.
 */
package app.notification;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;


public final class NotificationDetailsArgs implements NavArgs {
    /**
     * Maps argument names to values; the reference is final, but the map's contents can still be
     * changed by any caller.
     */
    @SuppressWarnings({"CanBeFinal"}) public final HashMap arguments = new HashMap();

    public static NotificationDetailsArgs fromBundle(final Bundle bundle) {
        final NotificationDetailsArgs notificationDetailsFragmentArgs = new NotificationDetailsArgs();
        // The class loader is set before any value is read, so values unparcelled from the bundle
        // resolve against this class's loader.
        bundle.setClassLoader(NotificationDetailsArgs.class.getClassLoader());
        final boolean hasNotificationId = bundle.containsKey("notificationId");
        // The key is required and has no default, so a bundle without it is rejected.
        if (!hasNotificationId) {
            throw new IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue");
        }
        final String notificationId;
        // `Bundle.getString` gives null for a stored null and for a value of another type, so both
        // cases reach the exception below.
        if ((notificationId = bundle.getString("notificationId")) != null) {
            notificationDetailsFragmentArgs.arguments.put("notificationId", notificationId);
            return notificationDetailsFragmentArgs;
        } else {
            throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
        }
    }

    public final String getNotificationId() {
        // This returns null for an instance built with the constructor whose map was never filled.
        return (String) arguments.get("notificationId");
    }

    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            final Class clazz = object.getClass();
            if (NotificationDetailsArgs.class == clazz) {
                final NotificationDetailsArgs notificationDetailsFragmentArgs = (NotificationDetailsArgs) object;
                boolean matches;
                // Both objects must agree on whether the key is present before their values are
                // compared.
                if (arguments.containsKey("notificationId") == notificationDetailsFragmentArgs.arguments.containsKey("notificationId")) {
                    matches = true;
                } else {
                    matches = false;
                }

                boolean result = false;
                if (matches) {
                    // The ids are compared null-safely: two null ids count as equal.
                    if (getNotificationId() != null) {
                        matches = getNotificationId().equals(notificationDetailsFragmentArgs.getNotificationId());
                    } else {
                        matches = notificationDetailsFragmentArgs.getNotificationId() == null;
                    }

                    if (matches) {
                        result = true;
                    }
                }

                return result;
            }
        }

        return false;
    }

    public final int hashCode() {
        // An absent or null id hashes to 31; otherwise the result is 31 plus the string's hash.
        return 31 + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
    }

    public final String toString() {
        // The text uses the prefix `NotificationDetailsFragmentArgs`, for example
        // `NotificationDetailsFragmentArgs{notificationId=42}`.
        final StringBuilder str = new StringBuilder("NotificationDetailsFragmentArgs{");
        str.append("notificationId=");
        str.append(getNotificationId());
        str.append("}");
        return str.toString();
    }

}
