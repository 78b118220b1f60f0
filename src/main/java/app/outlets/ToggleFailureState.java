/*
 * Represents an OutletsState holding one non-null message, with equality, hash and text form all
 * derived from that message.
 */
package app.outlets;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleFailureState extends OutletsState {
    public final String message;

    public ToggleFailureState(String message) {
        // A null message throws here, which lets hashCode call message.hashCode() with no null
        // guard.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToggleFailureState)) return false;
        ToggleFailureState that = (ToggleFailureState) other;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }

    @Override public final int hashCode() {
        return this.message.hashCode();
    }

    @Override public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text form uses the label ToggleFailure; for example, message "x" prints as
        // ToggleFailure(message=x).
        StringBuilder prefix = builder.append("ToggleFailure(message=");
        String text = this.message;
        prefix.append(text).append(')');
        return builder.toString();
    }
}
