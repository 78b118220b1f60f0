/*
 * Notification-edit state telling whether select-all is on; ToggleSelectAllAction emits it with
 * the new value before it updates the list.
 */
package app.notification.edit;

public final class SelectAllStatus extends NotificationEditState {
    public final boolean status;

    public SelectAllStatus(boolean status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SelectAllStatus)) {
            return false;
        }

        final SelectAllStatus selectAllStatus = (SelectAllStatus) obj;

        if (this.status != selectAllStatus.status) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the hash
        // matches that of the boxed status.
        return this.status ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();

        // The text form is labelled UpdateSelectedAllText(status=...).
        sb.append("UpdateSelectedAllText(status=");
        sb.append(this.status);
        sb.append(')');

        return sb.toString();
    }
}
