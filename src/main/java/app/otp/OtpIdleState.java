/*
 * Singleton idle OTP state reached through INSTANCE. equals treats every OtpIdleState as equal,
 * and hashCode returns a fixed constant.
 */
package app.otp;

public final class OtpIdleState extends OtpState {
    public static final OtpIdleState INSTANCE = new OtpIdleState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpIdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1468373467;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
