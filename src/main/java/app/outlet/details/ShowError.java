/*
 * Error event for the outlet details screen, holding a message and a title fixed at "Error", and
 * compared by value on both fields.
 */
package app.outlet.details;


import kotlin.jvm.internal.Intrinsics;

public final class ShowError implements OutletDetailsEvent {
    public final String message;
    public final String title;

    public ShowError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The title never comes from the caller, so two instances are equal exactly when their
        // messages are equal.
        this.title = "Error";
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) other;
        if (!Intrinsics.areEqual(this.title, showError.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, showError.message)) {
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
        // Labels the output "Error(...)" rather than using the class name.
        return new StringBuilder("Error(title=").append(this.title).append(", message=").append(this.message).append(")").toString();
    }
}
