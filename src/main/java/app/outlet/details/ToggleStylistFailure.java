/*
 * Failure event built like ToggleOutletFailure: a caller-supplied message and a fixed "Error"
 * title. equals, hashCode and toString all work over both fields.
 */
package app.outlet.details;

import input.editing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleStylistFailure implements OutletDetailsEvent {
    public final String message;
    public final String title;

    public ToggleStylistFailure(String message) {
        // Rejects a null message at construction, so hashCode can call message.hashCode() without
        // a check.
        Intrinsics.checkNotNullParameter(message, "message");
        // Fixed title, so only the message distinguishes two instances.
        this.title = "Error";
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleStylistFailure)) {
            return false;
        }
        ToggleStylistFailure toggleStylistFailure = (ToggleStylistFailure) other;
        if (!Intrinsics.areEqual(this.title, toggleStylistFailure.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, toggleStylistFailure.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("ToggleStylistFailure(title=").append(this.title).append(", message="), this.message, ")");
    }
}
