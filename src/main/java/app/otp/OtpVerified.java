/*
 * Immutable event signalling successful OTP verification, carrying whether a biometric token is
 * already stored. Equality compares only that flag, and the hash values 1231 and 1237 match
 * Boolean.hashCode for true and false.
 */
package app.otp;

public final class OtpVerified extends OtpEvent {
    public final boolean hasSetupBiometric;

    public OtpVerified(boolean hasSetupBiometric) {
        this.hasSetupBiometric = hasSetupBiometric;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpVerified)) {
            return false;
        }
        OtpVerified other = (OtpVerified) o;
        return hasSetupBiometric == other.hasSetupBiometric;
    }

    @Override
    public final int hashCode() {
        return hasSetupBiometric ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "OtpVerified(hasSetupBiometric=" + hasSetupBiometric + ")";
    }
}
