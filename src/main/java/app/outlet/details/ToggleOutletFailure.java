/*
 * Failure event with the same shape as ShowError: it holds the caller's message and a title fixed
 * at "Error". Equality and hashing use both fields, and toString prints them under the class name.
 */
package app.outlet.details;

import input.editing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleOutletFailure implements OutletDetailsEvent {
    public final String message;
    public final String title;

    public ToggleOutletFailure(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The title is constant, so equals in effect compares messages alone.
        this.title = "Error";
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleOutletFailure)) {
            return false;
        }
        ToggleOutletFailure toggleOutletFailure = (ToggleOutletFailure) other;
        if (!Intrinsics.areEqual(this.title, toggleOutletFailure.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, toggleOutletFailure.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The message hash plus 31 times the hash of "Error"; only the message varies between
        // instances.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("ToggleOutletFailure(title=").append(this.title).append(", message="), this.message, ")");
    }
}
