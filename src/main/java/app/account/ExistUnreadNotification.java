/*
 * Immutable account event that carries one flag for whether unread notifications exist, with
 * value-based equality so two events with the same flag compare equal.
 */
package app.account;

public final class ExistUnreadNotification extends AccountEvent {
    public final boolean existUnreadNotification;

    public ExistUnreadNotification(boolean existUnreadNotification) {
        this.existUnreadNotification = existUnreadNotification;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ExistUnreadNotification) {
            return this.existUnreadNotification == ((ExistUnreadNotification) obj).existUnreadNotification;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, 1231 for true and 1237 for false, so it
        // stays consistent with equals.
        return this.existUnreadNotification ? 1231 : 1237;
    }

    public final String toString() {
        return "ExistUnreadNotification(existUnreadNotification=" + this.existUnreadNotification + ")";
    }
}
