/*
 * Card list event carrying an error message under the fixed title Error, with value equality over
 * title and message.
 */
package app.card.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends CardListEvent {
    public final String message;
    public final String title;

    public ErrorState(String message) {
        // A null message fails here, so callers must map errors to a non-null string first.
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = "Error";
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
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
        // The hash combines title and message, the same fields equals compares; since title is
        // constant, equal messages always give equal hashes.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Error(title=").append(this.title).append(", message=");
        append.append(this.message);
        append.append(")");
        return append.toString();
    }
}
