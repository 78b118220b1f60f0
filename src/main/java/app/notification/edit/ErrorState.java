/*
 * Error variant of the notification-edit state, carrying a fixed title and a caller-given message,
 * with equality, hash and text form built from both fields in data-class style.
 */
package app.notification.edit;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends NotificationEditState {
    public final String title;
    public final String message;

    public ErrorState(String message) {
        // A null message fails here, reporting the parameter name "message".
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = "Error";
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ErrorState)) {
            return false;
        }

        final ErrorState errorState = (ErrorState) obj;

        if (!Intrinsics.areEqual(this.title, errorState.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the title hash plus the message hash; since the title is constant,
        // errors with equal messages hash the same.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled "Error(...)", not with the class name.
        final StringBuilder sb = new StringBuilder();

        sb.append("Error(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');

        return sb.toString();
    }
}
