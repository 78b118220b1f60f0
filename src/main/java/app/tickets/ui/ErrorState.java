/*
 * Immutable error state for the ticket screen with a fixed title "Error" and a caller-supplied
 * message, compared, hashed and printed by both fields.
 */
package app.tickets.ui;


public final class ErrorState extends TicketSelection {
    public final String title;
    public final String message;

    public ErrorState(String str) {
        // A null message throws here, so message is never null and hashCode can call
        // message.hashCode without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        this.title = "Error";
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, errorState.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two string hashes as title × 31 + message, matching equals, which compares
        // the same two fields.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return new StringBuilder("Error(title=").append(this.title).append(", message=").append(this.message).append(")").toString();
    }
}
