/*
 * Immutable error value for the notifications screen, pairing a title fixed to Error with a
 * message that must not be null. Equality and hashing cover both fields, so two instances with the
 * same message are equal.
 */
package app.notification.ui;

import input.editing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationError {

    public final String message;
    public final String title;

    public NotificationError(String str) {
        // A null message is rejected here, so the message is non-null in every constructed
        // instance.
        Intrinsics.checkNotNullParameter(str, "message");
        this.title = "Error";
        this.message = str;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationError)) {
            return false;
        }
        NotificationError notificationError = (NotificationError) obj;
        if (!Intrinsics.areEqual((Object) this.title, (Object) notificationError.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.message, (Object) notificationError.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as message hash plus 31 times title hash. The title is the same for every
        // instance, so only the message changes the result.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Error(title=");
        sb2.append(this.title);
        sb2.append(", message=");
        return HashCombiner.appendAndClose(sb2, this.message, ")");
    }
}
