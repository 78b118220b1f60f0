/*
 * Immutable error event with a title and a message, emitted by the OTP handlers. Equality compares
 * both fields with null-aware checks.
 */
package app.otp;

public final class OtpError extends OtpEvent {
    public final String title;
    public final String message;

    public OtpError(String title, String message) {
        super();
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpError)) {
            return false;
        }
        OtpError other = (OtpError) o;
        String otherTitle = other.title;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(title, otherTitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two-field hash: the title hash times 31 plus the message hash, so title hash 2 and
        // message hash 5 give 67. Either field being null throws here, and large sums wrap around
        // int.
        int result = title.hashCode() * 31;
        return message.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Error(title=").append(title).append(", message=").append(message).append(")").toString();
    }
}
