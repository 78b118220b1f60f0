/*
 * Carries a non-null error message as a MainViewEvent whose equality and hash depend only on that
 * message.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class DeRegistrationFailedEvent extends MainViewEvent {
    public final String errorMessage;

    public DeRegistrationFailedEvent(String errorMessage) {
        super();
        // Rejecting null here lets hashCode and toString use the field without checks.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeRegistrationFailedEvent)) {
            return false;
        }
        DeRegistrationFailedEvent deRegistrationFailedEvent = (DeRegistrationFailedEvent) obj;
        if (!Intrinsics.areEqual(this.errorMessage, deRegistrationFailedEvent.errorMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.errorMessage.hashCode();
    }

    public String toString() {
        // The printed label is FailureDeRegistration rather than the class name, so a search for
        // the class name in printed output will not find it.
        return new StringBuilder("FailureDeRegistration(errorMessage=").append(this.errorMessage).append(")").toString();
    }
}
