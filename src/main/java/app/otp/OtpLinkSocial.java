/*
 * Immutable event emitted after a social login that returned a profile, carrying the message to
 * show. Equality and hash depend only on that message.
 */
package app.otp;

public final class OtpLinkSocial extends OtpEvent {
    public final String message;

    public OtpLinkSocial(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpLinkSocial)) {
            return false;
        }
        OtpLinkSocial other = (OtpLinkSocial) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null message throws here, although equals accepts it.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("LinkSocial(message=").append(message).append(")").toString();
    }
}
