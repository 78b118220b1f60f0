/*
 * Event holding an error message, with the title fixed to "Error"; ErrorMessageCollector and
 * LoadFailureCollector build it from a mapped AppException.
 */
package luckydraw.info;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends LuckyDrawEvent {
    public final String title;
    public final String message;

    /**
     * Only the message is passed in and title is always "Error", so two events are equal exactly
     * when their messages are.
     */
    public ErrorEvent(String message) {
        super();
        this.title = "Error";
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent errorEvent = (ErrorEvent) other;
        return Intrinsics.areEqual(this.title, errorEvent.title) && Intrinsics.areEqual(this.message, errorEvent.message);
    }

    @Override
    public final int hashCode() {
        // Expects a non-null message, since a null one throws NullPointerException here.
        return (this.title.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        // With message "Timeout" this gives Error(title=Error, message=Timeout).
        return new StringBuilder("Error(title=").append(this.title).append(", message=").append(this.message).append(")").toString();
    }
}
