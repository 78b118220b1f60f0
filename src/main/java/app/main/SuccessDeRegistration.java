/*
 * Event that signals a successful deregistration with a message, and is compared, hashed and
 * printed by that message.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessDeRegistration extends MainViewEvent {

    public final String message;

    public SuccessDeRegistration(String message) {
        // The null check reports the parameter as msg, the same label that toString uses.
        Intrinsics.checkNotNullParameter(message, "msg");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SuccessDeRegistration)) return false;

        SuccessDeRegistration other = (SuccessDeRegistration) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;

        return true;
    }

    public final int hashCode() {
        // Equal messages give equal hashes, which keeps equals and hashCode consistent.
        return this.message.hashCode();
    }

    public final String toString() {
        return "SuccessDeRegistration(msg=" + this.message + ")";
    }

}
