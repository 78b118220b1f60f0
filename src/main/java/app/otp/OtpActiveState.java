/*
 * Immutable OTP screen state holding the remaining-time text as a string. Equality, hash and text
 * form all come from that single field, so two instances with the same text are equal.
 */
package app.otp;

public final class OtpActiveState extends OtpState {
    public final String timeLeft;

    public OtpActiveState(String timeLeft) {
        this.timeLeft = timeLeft;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpActiveState)) {
            return false;
        }
        OtpActiveState other = (OtpActiveState) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(timeLeft, other.timeLeft)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences timeLeft directly, so a null value throws NullPointerException here even
        // though equals accepts it.
        return timeLeft.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Active(timeLeft=").append(timeLeft).append(")").toString();
    }
}
