/*
 * Typed arguments for the OTP screen, holding one required OTPRequest. fromBundle is the only
 * shown code that fills values: it rejects a missing key, a null value or a type that is neither
 * Parcelable nor Serializable, so an object it returns carries a non-null request. equals,
 * hashCode and toString read it back through getOtpRequest.
 */
package app.otp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenretix.customer.models.OTPRequest;

import java.io.Serializable;
import java.util.HashMap;


public final class OtpFragmentArgs implements NavArgs {
    public final HashMap values;

    /**
     * Public and empty; an instance built directly has no otpRequest until something puts one in
     * the public map.
     */
    public OtpFragmentArgs() {
        values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static OtpFragmentArgs fromBundle(Bundle bundle) {
        OtpFragmentArgs __result = new OtpFragmentArgs();
        // Checks that the bundle carries the required argument
        bundle.setClassLoader(OtpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("otpRequest")) {
            if (Parcelable.class.isAssignableFrom(OTPRequest.class)
                    || Serializable.class.isAssignableFrom(OTPRequest.class)) {
                // A key present with a null value is rejected just as a missing key is, only with
                // a different message.
                OTPRequest otpRequest = (OTPRequest) bundle.get("otpRequest");
                if (otpRequest == null) {
                    throw new IllegalArgumentException("Argument \"otpRequest\" is marked as non-null but was passed a null value.");
                }
                __result.values.put("otpRequest", otpRequest);
            } else {
                throw new UnsupportedOperationException(OTPRequest.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"otpRequest\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final OTPRequest getOtpRequest() {
        return (OTPRequest) values.get("otpRequest");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OtpFragmentArgs that = (OtpFragmentArgs) object;
        if (values.containsKey("otpRequest") != that.values.containsKey("otpRequest")) {
            return false;
        }
        if (getOtpRequest() != null ? !getOtpRequest().equals(that.getOtpRequest()) : that.getOtpRequest() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // 31 * 1 plus the request's hash, so a null request would give 31.
        result = 31 * result + (getOtpRequest() != null ? getOtpRequest().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "OtpFragmentArgs{"
                + "otpRequest=" + getOtpRequest()
                + "}";
    }
}
