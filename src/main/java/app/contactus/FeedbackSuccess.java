/*
 * Success state holding the message returned for submitted feedback. The field is mutable and is
 * set after construction, as the success handler does.
 */
package app.contactus;

public final class FeedbackSuccess extends ContactUsState {
    public String message;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackSuccess)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((FeedbackSuccess) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return new StringBuilder("FeedbackSuccess(message=").append(this.message).append(")").toString();
    }
}
