/*
 * Immutable snapshot of the notifications screen, holding a loading flag, a refresh flag and an
 * optional list of notifications. Equality and hashing compare all three fields, and a null list
 * is allowed in both.
 */
package app.notification.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationUiState {

    public final boolean isLoading;
    public final List notifications;
    public final boolean refresh;

    public NotificationUiState(List notifications, boolean isLoading, boolean refresh) {
        this.isLoading = isLoading;
        this.refresh = refresh;
        this.notifications = notifications;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationUiState)) {
            return false;
        }
        NotificationUiState notificationUiState = (NotificationUiState) obj;
        boolean loading = this.isLoading;
        boolean otherLoading = notificationUiState.isLoading;
        if (loading != otherLoading) {
            return false;
        }
        boolean refreshing = this.refresh;
        boolean otherRefreshing = notificationUiState.refresh;
        // Intrinsics.areEqual compares the lists null-safely, so two states with null lists and
        // the same flags are equal.
        return refreshing == otherRefreshing && Intrinsics.areEqual(this.notifications, notificationUiState.notifications);
    }

    public final int hashCode() {
        // Booleans hash to 1231 for true and 1237 for false, folded with factor 31. For example,
        // isLoading true, refresh false and a null list give (1231*31 + 1237)*31 = 1221338, plus 0
        // for the list.
        int i = (((this.isLoading ? 1231 : 1237) * 31) + (this.refresh ? 1231 : 1237)) * 31;
        List notifications = this.notifications;
        return i + (notifications == null ? 0 : notifications.hashCode());
    }

    public final String toString() {
        return "NotificationUiState(isLoading=" + this.isLoading + ", refresh=" + this.refresh + ", notifications=" + this.notifications + ")";
    }
}
