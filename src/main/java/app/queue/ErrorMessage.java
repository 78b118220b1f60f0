/*
 * Join-queue state for an error to show, with the title fixed to "Error" and a non-null message
 * supplied by the caller.
 */
package app.queue;

import kotlin.jvm.internal.Intrinsics;


public final class ErrorMessage extends JoinQueueState {
    public final String title;
    public final String message;

    public ErrorMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Every instance gets the same title, so equality and hash differ only through the
        // message.
        this.title = "Error";
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage errorMessage = (ErrorMessage) obj;
        if (!Intrinsics.areEqual(this.title, errorMessage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, errorMessage.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Title hash times 31 plus message hash; both fields are non-null, so neither needs a null
        // check.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(title=");
        sb.append(this.title);
        sb.append(", message=");
        return sb.append(this.message).append(")").toString();
    }
}
