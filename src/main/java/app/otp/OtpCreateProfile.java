/*
 * Immutable event carrying the message shown when a profile has to be created before login can go
 * on. Instances with equal messages are equal, and the hash is the message's own hash.
 */
package app.otp;

public final class OtpCreateProfile extends OtpEvent {
    public final String message;

    public OtpCreateProfile(String message) {
        super();
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpCreateProfile)) {
            return false;
        }
        OtpCreateProfile other = (OtpCreateProfile) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null message throws here, although equals compares it without error.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CreateProfile(message=").append(message).append(")").toString();
    }
}
