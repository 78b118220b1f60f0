/*
 * Holds an error outcome as an OutletsState value, compared by value. It has a title that is
 * always "Error" and a message supplied by the caller.
 */
package app.outlets;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends OutletsState {
    public final String title;
    public final String message;

    public ErrorState(String message) {
        // A null message fails fast here with a Kotlin null-parameter exception, so hashCode and
        // toString can dereference it without a check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = "Error";
        this.message = message;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;
        ErrorState that = (ErrorState) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Combines title and message with the usual 31 multiplier, covering the same two fields
        // that equals compares.
        return (this.title.hashCode() * 31) + this.message.hashCode();
    }

    @Override public final String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilder prefix = builder.append("Error(title=").append(this.title).append(", message=");
        String text = this.message;
        prefix.append(text).append(')');
        return builder.toString();
    }
}
