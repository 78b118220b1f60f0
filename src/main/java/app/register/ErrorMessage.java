/*
 * Immutable form state holding an error text for the new user form, compared and hashed by that
 * text alone.
 */
package app.register;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error state of the new user form.
 */
public final class ErrorMessage extends NewUserState {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorMessage)) return false;
        ErrorMessage that = (ErrorMessage) other;
        // Intrinsics.areEqual tolerates null on either side, so two instances whose messages are
        // both null compare equal here.
        if (!Intrinsics.areEqual(message, that.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + message + ")";
    }
}
