/*
 * Error event that holds a message and a fixed title of "Error". Equality compares the title first
 * and then the message, and the message must not be null.
 */
package app.queue.stylist;

import kotlin.jvm.internal.Intrinsics;

import input.editing.HashCombiner;

public final class ToggleStylistFailure extends StylistEvent {
    public final String message;
    public final String title;

    public ToggleStylistFailure(String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = "Error";
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleStylistFailure)) {
            return false;
        }
        ToggleStylistFailure toggleStylistFailure = (ToggleStylistFailure) obj;
        if (Intrinsics.areEqual(this.title, toggleStylistFailure.title)) {
            return Intrinsics.areEqual(this.message, toggleStylistFailure.message);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Weighted title first: the result is title.hashCode() * 31 + message.hashCode(). Since
        // the title is always "Error", the hash varies only with the message.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("ToggleStylistFailure(title=").append(this.title).append(", message="), this.message, ")");
    }
}
