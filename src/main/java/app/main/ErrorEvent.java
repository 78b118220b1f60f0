/*
 * Wraps a non-null error message as a MainViewEvent. Equality and hash follow that message alone,
 * and toString prints it under the label Error.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends MainViewEvent {
    public final String errorMessage;

    public ErrorEvent(String errorMessage) {
        super();
        // Rejecting null at construction keeps hashCode and toString free of null checks.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent errorEvent = (ErrorEvent) obj;
        if (!Intrinsics.areEqual(this.errorMessage, errorEvent.errorMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.errorMessage.hashCode();
    }

    public String toString() {
        return new StringBuilder("Error(errorMessage=").append(this.errorMessage).append(")").toString();
    }
}
