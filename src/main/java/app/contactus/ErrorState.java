/*
 * Error state for the contact-us screen holding a message and a title fixed to "Error"; equals and
 * hashCode compare both.
 */
package app.contactus;

public final class ErrorState extends ContactUsState {
    public final String message;
    public final String title;

    public ErrorState(String message) {
        // A null message throws here, so hashCode can call message.hashCode without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.title = "Error";
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, errorState.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, errorState.message);
    }

    public final int hashCode() {
        // The hash is 31 times the title's hash plus the message's hash, matching the
        // title-then-message order used by equals.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(title=");
        sb.append(this.title);
        sb.append(", message=");
        return sb.append(this.message).append(")").toString();
    }
}
